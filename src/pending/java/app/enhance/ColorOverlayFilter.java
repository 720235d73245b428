/*
 * GL filter that feeds a three-part color and an intensity to uniforms named filterColor and
 * intensity in the given fragment shader. p022 looks up both uniform locations once the superclass
 * step has run. p033 pushes the stored color and intensity, and setColor keeps a copy of its
 * array.
 */
package app.enhance;

import android.opengl.GLES20;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ColorOverlayFilter extends en.o04c {

    public int colorLocation;
    public int intensityLocation;

    public float intensity;

    public float[] filterColor;

    public ColorOverlayFilter(String fragmentShader) {
        super(fragmentShader);
    }

    @Override
    public final void p022() {
        super.p022();
        this.intensityLocation = GLES20.glGetUniformLocation(this.p044, "intensity");
        this.colorLocation = GLES20.glGetUniformLocation(this.p044, "filterColor");
    }

    @Override
    public final void p033() {
        // filterColor must be set before p033 runs, because setColor rejects a null array through
        // its parameter check.
        setColor(this.filterColor);
        float f = this.intensity;
        // Values reach p044 only while p088 is true; otherwise only the stored fields change.
        if (this.p088) {
            p044(new en.o02z(this, this.intensityLocation, f));
        }
    }

    public final void setColor(float[] color) {
        Intrinsics.checkNotNullParameter(color, "color");
        float[] copyOf = Arrays.copyOf(color, color.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        this.filterColor = copyOf;
        if (this.p088) {
            float f = color[0];
            float f2 = color[1];
            float f3 = color[2];
            int i = this.colorLocation;
            // Only indices 0 to 2 are sent, so a fourth value is dropped. An array shorter than
            // three throws ArrayIndexOutOfBoundsException after the copy has already been stored.
            float[] fArr = {f, f2, f3};
            p044(new en.o03x(this, i, fArr, 0));
        }
    }
}
