package raltavio.jp.geocities;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int dice1=0x7f020000;
        public static final int dice2=0x7f020001;
        public static final int dice3=0x7f020002;
        public static final int dice4=0x7f020003;
        public static final int dice5=0x7f020004;
        public static final int dice6=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int mainbg=0x7f020007;
        public static final int season1=0x7f020008;
        public static final int season2=0x7f020009;
        public static final int season3=0x7f02000a;
        public static final int season4=0x7f02000b;
        public static final int season5=0x7f02000c;
        public static final int season6=0x7f02000d;
        public static final int summer01=0x7f02000e;
        public static final int summer02=0x7f02000f;
        public static final int summer03=0x7f020010;
        public static final int summer04=0x7f020011;
        public static final int summer05=0x7f020012;
        public static final int summer06=0x7f020013;
        public static final int swim01=0x7f020014;
        public static final int swim02=0x7f020015;
        public static final int swim03=0x7f020016;
        public static final int swim04=0x7f020017;
        public static final int swim05=0x7f020018;
        public static final int swim06=0x7f020019;
    }
    public static final class id {
        public static final int TextView01=0x7f060001;
        public static final int imageview1=0x7f060000;
    }
    public static final class layout {
        public static final int appwidget=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class xml {
        public static final int appwidgetex=0x7f040000;
    }
}
