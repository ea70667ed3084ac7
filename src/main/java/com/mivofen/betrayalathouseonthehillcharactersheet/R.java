package com.mivofen.betrayalathouseonthehillcharactersheet;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int arrow_left=0x7f020000;
        public static final int arrow_right=0x7f020001;
        public static final int bg_brandon=0x7f020002;
        public static final int bg_father=0x7f020003;
        public static final int bg_flash=0x7f020004;
        public static final int bg_heather=0x7f020005;
        public static final int bg_jenny=0x7f020006;
        public static final int bg_madame=0x7f020007;
        public static final int bg_missy=0x7f020008;
        public static final int bg_ox=0x7f020009;
        public static final int bg_peter=0x7f02000a;
        public static final int bg_professor=0x7f02000b;
        public static final int bg_vivian=0x7f02000c;
        public static final int bg_zoe=0x7f02000d;
        public static final int button_brandon=0x7f02000e;
        public static final int button_father=0x7f02000f;
        public static final int button_flash=0x7f020010;
        public static final int button_heather=0x7f020011;
        public static final int button_jenny=0x7f020012;
        public static final int button_madame=0x7f020013;
        public static final int button_missy=0x7f020014;
        public static final int button_ox=0x7f020015;
        public static final int button_peter=0x7f020016;
        public static final int button_professor=0x7f020017;
        public static final int button_vivian=0x7f020018;
        public static final int button_zoe=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int num11=0x7f02001b;
        public static final int num12=0x7f02001c;
        public static final int num21=0x7f02001d;
        public static final int num22=0x7f02001e;
        public static final int num23=0x7f02001f;
        public static final int num23g=0x7f020020;
        public static final int num31=0x7f020021;
        public static final int num32=0x7f020022;
        public static final int num33=0x7f020023;
        public static final int num33g=0x7f020024;
        public static final int num34=0x7f020025;
        public static final int num34g=0x7f020026;
        public static final int num41=0x7f020027;
        public static final int num42=0x7f020028;
        public static final int num43=0x7f020029;
        public static final int num43g=0x7f02002a;
        public static final int num44=0x7f02002b;
        public static final int num44g=0x7f02002c;
        public static final int num45=0x7f02002d;
        public static final int num45g=0x7f02002e;
        public static final int num46=0x7f02002f;
        public static final int num52=0x7f020030;
        public static final int num53=0x7f020031;
        public static final int num53g=0x7f020032;
        public static final int num54=0x7f020033;
        public static final int num54g=0x7f020034;
        public static final int num55=0x7f020035;
        public static final int num55g=0x7f020036;
        public static final int num56=0x7f020037;
        public static final int num57=0x7f020038;
        public static final int num58=0x7f020039;
        public static final int num64=0x7f02003a;
        public static final int num65=0x7f02003b;
        public static final int num65g=0x7f02003c;
        public static final int num66=0x7f02003d;
        public static final int num67=0x7f02003e;
        public static final int num68=0x7f02003f;
        public static final int num76=0x7f020040;
        public static final int num77=0x7f020041;
        public static final int num78=0x7f020042;
        public static final int num87=0x7f020043;
        public static final int num88=0x7f020044;
        public static final int num89=0x7f020045;
        public static final int red_0=0x7f020046;
        public static final int splash_image=0x7f020047;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class id {
        public static final int action_reset=0x7f080024;
        public static final int cbItem_Amulet=0x7f08001c;
        public static final int cbItem_Bell=0x7f080021;
        public static final int cbItem_BellBookCandle=0x7f080023;
        public static final int cbItem_Book=0x7f080022;
        public static final int cbItem_Dog=0x7f08001d;
        public static final int cbItem_Girl=0x7f08001e;
        public static final int cbItem_Madman=0x7f08001f;
        public static final int cbItem_Mask=0x7f080020;
        public static final int imageButton_Knowledge_Left=0x7f080019;
        public static final int imageButton_Knowledge_Right=0x7f08001b;
        public static final int imageButton_Might_Left=0x7f08000d;
        public static final int imageButton_Might_Right=0x7f08000f;
        public static final int imageButton_Sanity_Left=0x7f080015;
        public static final int imageButton_Sanity_Right=0x7f080017;
        public static final int imageButton_Speed_Left=0x7f080011;
        public static final int imageButton_Speed_Right=0x7f080013;
        public static final int imageButton_brandon=0x7f080000;
        public static final int imageButton_father=0x7f080001;
        public static final int imageButton_flash=0x7f080002;
        public static final int imageButton_heather=0x7f080003;
        public static final int imageButton_jenny=0x7f080004;
        public static final int imageButton_madame=0x7f080005;
        public static final int imageButton_missy=0x7f080006;
        public static final int imageButton_ox=0x7f080007;
        public static final int imageButton_peter=0x7f080008;
        public static final int imageButton_professor=0x7f080009;
        public static final int imageButton_vivian=0x7f08000a;
        public static final int imageButton_zoe=0x7f08000b;
        public static final int ivKnowledgeNumber=0x7f08001a;
        public static final int ivMightNumber=0x7f08000e;
        public static final int ivSanityNumber=0x7f080016;
        public static final int ivSpeedNumber=0x7f080012;
        public static final int tvKnowledge=0x7f080018;
        public static final int tvMight=0x7f08000c;
        public static final int tvSanity=0x7f080014;
        public static final int tvSpeed=0x7f080010;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int brandon=0x7f030001;
        public static final int father=0x7f030002;
        public static final int flash=0x7f030003;
        public static final int heather=0x7f030004;
        public static final int jenny=0x7f030005;
        public static final int madame=0x7f030006;
        public static final int missy=0x7f030007;
        public static final int ox=0x7f030008;
        public static final int peter=0x7f030009;
        public static final int professor=0x7f03000a;
        public static final int splash=0x7f03000b;
        public static final int vivian=0x7f03000c;
        public static final int zoe=0x7f03000d;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_reset=0x7f050005;
        public static final int amulet=0x7f050006;
        public static final int app_name=0x7f050000;
        public static final int bell=0x7f05000b;
        public static final int book=0x7f05000c;
        public static final int candle=0x7f05000d;
        public static final int dog=0x7f050007;
        public static final int girl=0x7f050008;
        public static final int knowledge=0x7f050004;
        public static final int madman=0x7f050009;
        public static final int mask=0x7f05000a;
        public static final int might=0x7f050001;
        public static final int sanity=0x7f050003;
        public static final int speed=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
