package sexy.christmasv10;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bigsnow = 0x7f020000;
        public static final int blueoff = 0x7f020001;
        public static final int blueon = 0x7f020002;
        public static final int frost1 = 0x7f020003;
        public static final int frost2 = 0x7f020004;
        public static final int frost3 = 0x7f020005;
        public static final int frost4 = 0x7f020006;
        public static final int frost5 = 0x7f020007;
        public static final int frost6 = 0x7f020008;
        public static final int frost7 = 0x7f020009;
        public static final int frost8 = 0x7f02000a;
        public static final int gifts = 0x7f02000b;
        public static final int gifts2 = 0x7f02000c;
        public static final int greenoff = 0x7f02000d;
        public static final int greenon = 0x7f02000e;
        public static final int height0 = 0x7f02000f;
        public static final int height1 = 0x7f020010;
        public static final int height10 = 0x7f020011;
        public static final int height11 = 0x7f020012;
        public static final int height113 = 0x7f020013;
        public static final int height118 = 0x7f020014;
        public static final int height12 = 0x7f020015;
        public static final int height13 = 0x7f020016;
        public static final int height133 = 0x7f020017;
        public static final int height136 = 0x7f020018;
        public static final int height14 = 0x7f020019;
        public static final int height15 = 0x7f02001a;
        public static final int height16 = 0x7f02001b;
        public static final int height17 = 0x7f02001c;
        public static final int height18 = 0x7f02001d;
        public static final int height19 = 0x7f02001e;
        public static final int height2 = 0x7f02001f;
        public static final int height20 = 0x7f020020;
        public static final int height21 = 0x7f020021;
        public static final int height22 = 0x7f020022;
        public static final int height23 = 0x7f020023;
        public static final int height24 = 0x7f020024;
        public static final int height25 = 0x7f020025;
        public static final int height26 = 0x7f020026;
        public static final int height27 = 0x7f020027;
        public static final int height28 = 0x7f020028;
        public static final int height29 = 0x7f020029;
        public static final int height3 = 0x7f02002a;
        public static final int height30 = 0x7f02002b;
        public static final int height31 = 0x7f02002c;
        public static final int height32 = 0x7f02002d;
        public static final int height33 = 0x7f02002e;
        public static final int height34 = 0x7f02002f;
        public static final int height35 = 0x7f020030;
        public static final int height36 = 0x7f020031;
        public static final int height37 = 0x7f020032;
        public static final int height38 = 0x7f020033;
        public static final int height39 = 0x7f020034;
        public static final int height4 = 0x7f020035;
        public static final int height40 = 0x7f020036;
        public static final int height41 = 0x7f020037;
        public static final int height42 = 0x7f020038;
        public static final int height43 = 0x7f020039;
        public static final int height44 = 0x7f02003a;
        public static final int height45 = 0x7f02003b;
        public static final int height46 = 0x7f02003c;
        public static final int height47 = 0x7f02003d;
        public static final int height48 = 0x7f02003e;
        public static final int height49 = 0x7f02003f;
        public static final int height5 = 0x7f020040;
        public static final int height50 = 0x7f020041;
        public static final int height51 = 0x7f020042;
        public static final int height52 = 0x7f020043;
        public static final int height53 = 0x7f020044;
        public static final int height54 = 0x7f020045;
        public static final int height55 = 0x7f020046;
        public static final int height56 = 0x7f020047;
        public static final int height57 = 0x7f020048;
        public static final int height58 = 0x7f020049;
        public static final int height59 = 0x7f02004a;
        public static final int height6 = 0x7f02004b;
        public static final int height60 = 0x7f02004c;
        public static final int height61 = 0x7f02004d;
        public static final int height62 = 0x7f02004e;
        public static final int height63 = 0x7f02004f;
        public static final int height64 = 0x7f020050;
        public static final int height65 = 0x7f020051;
        public static final int height66 = 0x7f020052;
        public static final int height67 = 0x7f020053;
        public static final int height68 = 0x7f020054;
        public static final int height69 = 0x7f020055;
        public static final int height7 = 0x7f020056;
        public static final int height70 = 0x7f020057;
        public static final int height71 = 0x7f020058;
        public static final int height72 = 0x7f020059;
        public static final int height73 = 0x7f02005a;
        public static final int height74 = 0x7f02005b;
        public static final int height75 = 0x7f02005c;
        public static final int height76 = 0x7f02005d;
        public static final int height8 = 0x7f02005e;
        public static final int height9 = 0x7f02005f;
        public static final int icon = 0x7f020060;
        public static final int menuicon = 0x7f020061;
        public static final int pinkoff = 0x7f020062;
        public static final int pinkon = 0x7f020063;
        public static final int redoff = 0x7f020064;
        public static final int redon = 0x7f020065;
        public static final int snow = 0x7f020066;
        public static final int snow4 = 0x7f020067;
        public static final int snowhighres = 0x7f020068;
        public static final int snowlowres = 0x7f020069;
        public static final int star = 0x7f02006a;
        public static final int storeicon = 0x7f02006b;
        public static final int wide14 = 0x7f02006c;
        public static final int wide16 = 0x7f02006d;
        public static final int wide17 = 0x7f02006e;
        public static final int wide28 = 0x7f02006f;
        public static final int yellowoff = 0x7f020070;
        public static final int yellowon = 0x7f020071;
    }
    public static final class layout {
        public static final int main = 0x7f030000;
    }
    public static final class string {
        public static final int app_name = 0x7f050001;
        public static final int author = 0x7f050003;
        public static final int description = 0x7f050004;
        public static final int hello = 0x7f050000;
        public static final int service_name = 0x7f050002;
    }
    public static final class array {
    	public static final int SnowflakeValues=0x7f060001;
    	public static final int SnowflakeDisplay=0x7f060000;
    	public static final int SnowSpeedValues=0x7f060003;
    	public static final int SnowSpeedDisplay=0x7f060002;
    	public static final int TwinkleValues=0x7f060005;
    	public static final int TwinkleDisplay=0x7f060004;
    	public static final int PerfDisplay=0x7f060006;
    	public static final int PerfValues=0x7f060007;
    	public static final int SlideDurationDisplay=0x7f060008;
    	public static final int SlideDurationValues=0x7f060009;
    	public static final int LightSpeedDisplay=0x7f06000a;
    	public static final int LightSpeedValues=0x7f06000b;
    }
    public static final class xml{
    	public final static int appsettings = 0x7f040000;
        public final static int wallpaper = 0x7f040001;
    }
}
