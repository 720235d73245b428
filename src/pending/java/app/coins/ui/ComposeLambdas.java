package app.coins.ui;

import app.action.SectionLambdaBody;

public abstract class ComposeLambdas {
    public static final b1.o08g sectionHeaderLambda;
    public static final b1.o08g sectionFooterLambda;

    static {
        // Created once at class load and shared. 16 and 17 select each body's mode.
        SectionLambdaBody headerBody = new SectionLambdaBody(16);
        sectionHeaderLambda = new b1.o08g(-521130976, false, headerBody);
        SectionLambdaBody footerBody = new SectionLambdaBody(17);
        sectionFooterLambda = new b1.o08g(574646679, false, footerBody);
    }
}
