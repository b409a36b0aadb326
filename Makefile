R=src/main/java/com/evrolio/market/customer/R.java
FIELDS=awk -F'[ =;]+' '/class/{t=$$6}/0x/

all:
	rm -rf target
	mkdir target
	cp -r res target
	echo "<resources>$$($(FIELDS){print "<public type=\""t"\" name=\""$$5"\" id=\""$$6"\"/>"}' $R)</resources>" >target/res/values/public.xml
	aapt package -f -M AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/customer.ap_
	javac -d target/classes $R

test: all
	aapt dump resources target/customer.ap_ >target/dump
	$(FIELDS){if(system("grep -q \"resource "$$6" com.evrolio.market.customer:"t"/"$$5":\" target/dump"))print "missing",t"/"$$5;else p++;n++}END{print p+0" passed, "n-p" failed";exit n>p}' $R
