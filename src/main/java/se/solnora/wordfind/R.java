package se.solnora.wordfind;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int button=0x7f060008;
        public static final int letters=0x7f060001;
        public static final int middle=0x7f060005;
        public static final int prefix=0x7f060003;
        public static final int suffix=0x7f060007;
        public static final int textView1=0x7f060000;
        public static final int textView2=0x7f060002;
        public static final int textView3=0x7f060004;
        public static final int textView4=0x7f060006;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int dsso1=0x7f040000;
        public static final int dsso2=0x7f040001;
        public static final int dsso3=0x7f040002;
        public static final int dsso4=0x7f040003;
        public static final int dsso5=0x7f040004;
        public static final int dsso6=0x7f040005;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
}
