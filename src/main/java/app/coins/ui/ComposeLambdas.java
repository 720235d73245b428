/*
 * Holds two shared composable lambdas, built once when the class initialises. Each wraps a
 * SectionLambdaBody chosen by its selector and is created untracked, so every caller gets the same
 * instance.
 */
package app.coins.ui;

import app.action.SectionLambdaBody;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdas {
    public static final ComposableLambdaImpl sectionHeaderLambda;
    public static final ComposableLambdaImpl sectionFooterLambda;

    static {
        SectionLambdaBody headerBody = new SectionLambdaBody(16);
        sectionHeaderLambda = new ComposableLambdaImpl(-521130976, false, headerBody);
        SectionLambdaBody footerBody = new SectionLambdaBody(17);
        sectionFooterLambda = new ComposableLambdaImpl(574646679, false, footerBody);
    }
}
