package com.Dorsario.Besieged;

public final class R {
    public static final class array {
        public static final int livewallpaper_testpattern_names=0x7f060000;
        public static final int livewallpaper_testpattern_prefix=0x7f060001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int blackglass=0x7f070004;
        public static final int fbBlue=0x7f070001;
        public static final int green0=0x7f070000;
        public static final int orange0=0x7f070002;
        public static final int pale=0x7f070003;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int buttonad=0x7f020001;
        public static final int buttonfb=0x7f020002;
        public static final int buttonpay=0x7f020003;
        public static final int buttonrate=0x7f020004;
        public static final int icon=0x7f020005;
    }
    public static final class id {
        public static final int menulabel=0x7f090000;
        public static final int paybutton=0x7f090002;
        public static final int paycancelbutton=0x7f090003;
        public static final int paytext=0x7f090001;
    }
    public static final class layout {
        public static final int menu_g_no_fb=0x7f030000;
        public static final int menu_iab=0x7f030001;
        public static final int menuf=0x7f030002;
        public static final int menug=0x7f030003;
        public static final int pay=0x7f030004;
    }
    public static final class promptbuttons {
        public static final int advertbutton=0x7f0a0002;
        public static final int facebookbutton=0x7f0a0004;
        public static final int fortumobutton=0x7f0a0003;
        public static final int marketbutton=0x7f0a0000;
        public static final int ratebutton=0x7f0a0001;
    }
    public static final class string {
        public static final int advertbutton=0x7f05000a;
        public static final int app_name=0x7f050000;
        public static final int facebookbutton=0x7f050008;
        public static final int fortumobutton=0x7f050006;
        public static final int hello=0x7f050001;
        public static final int livewallpaper_settings=0x7f05000c;
        public static final int marketbutton=0x7f050007;
        public static final int menutext=0x7f050005;
        public static final int paybutton=0x7f050003;
        public static final int paycancelbutton=0x7f050004;
        public static final int paymentlabel=0x7f050002;
        public static final int ratebutton=0x7f050009;
        public static final int wallpaper_orientation_title=0x7f05000d;
        public static final int wallpaper_settings=0x7f05000b;
    }
    public static final class style {
        public static final int Theme_Transparent=0x7f080000;
    }
    public static final class xml {
        public static final int lgwallpaper=0x7f040000;
        public static final int lgwallpapersettings=0x7f040001;
    }
}
