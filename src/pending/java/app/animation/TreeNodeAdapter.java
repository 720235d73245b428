/*
 * Packs several unrelated roles into one class, and the chosen constructor fixes kind and with it
 * the role: a float tween animation spec (kind 0), a sample-size table reader for a media box
 * (kind 2), a config factory (kind 7), an applier that shifts indexes before forwarding to another
 * Applier (kind 8), a byte grid (kind 9), and plain holders for a byte array, a View, a
 * SparseArray or XML resource ids. The fields data, start and size mean something different per
 * kind, so calling another role's method can throw ClassCastException or return an unrelated
 * field.
 */
package app.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.Easing;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.config.Config;
import app.config.ConfigFactory;
import app.config.DefaultConfig;
import app.constraint.ConstraintSet;
import app.constraint.Styleable;
import app.extractor.LeafAtom;
import app.extractor.SampleSizeBox;
import app.format.MediaFormat;
import functions.BinaryFunction;
import app.options.Options;
import app.runtime.Applier;
import app.runtime.RuntimeErrors;
import app.telephony.AppLog;
import app.telephony.ByteReader;
import app.telephony.ProfileParser;

import java.util.ArrayList;

public final class TreeNodeAdapter
        implements DurationBasedSpec, SampleSizeBox, ConfigFactory, Applier {
    public final int kind;
    public final Object data;
    /**
     * Per kind: duration in ms for kind 0, fixed sample size or -1 for kind 2, insert offset for
     * kind 8, column count for kind 9.
     */
    public int start;
    /**
     * Per kind: delay in ms for kind 0, sample count for kind 2, nesting depth for kind 8, row
     * count for kind 9.
     */
    public int size;

    public TreeNodeAdapter(int kind) {
        this.kind = kind;
        // Kind 7 gets Options(18) and 8000 in both ints; any other kind gets an empty 256-slot
        // array of this type and zeros.
        if (kind == 7) {
            data = new Options(18);
            start = 8000;
            size = 8000;
        } else {
            data = new TreeNodeAdapter[256];
            start = 0;
            size = 0;
        }
    }

    public TreeNodeAdapter(View view) {
        this.kind = 3;
        this.data = view;
    }

    /**
     * FloatTweenSpec takes duration, delay and easing in that order, so start holds the duration
     * in ms and size holds the delay, matching getDurationMillis and getDelayMillis.
     */
    public TreeNodeAdapter(int start, int size, Easing log) {
        this.kind = 0;
        this.start = start;
        this.size = size;
        this.data = new VectorizedFloatAnimationSpec(new FloatTweenSpec(start, size, log));
    }

    public TreeNodeAdapter(int start, int size, SparseArray data) {
        this.kind = 5;
        this.start = start;
        this.size = size;
        this.data = data;
    }

    public TreeNodeAdapter(LeafAtom leaf, MediaFormat format) {
        this.kind = 2;
        ByteReader sampleData = leaf.data;
        this.data = sampleData;
        // Offset 12 is past the box header and version/flags, where the sample size field starts;
        // the sample count follows it.
        sampleData.setPosition(12);
        int sampleSize = sampleData.readUnsignedIntToInt();

        String mimeType = format.sampleMimeType;
        // For raw PCM the size must be a positive multiple of the frame size; e.g. frame size 4
        // and a stored size of 6 log a warning and use 4. Because 0 is replaced too, raw audio
        // never gets the -1 variable marker.
        if ("audio/raw".equals(mimeType)) {
            int frameSize = ProfileParser.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                AppLog.warn("AtomParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
                sampleSize = frameSize;
            }
        }

        // -1 marks a variable sample size that is read per sample
        this.start = sampleSize == 0 ? -1 : sampleSize;
        // Read right after the sample size, so the reader is left at the first per-sample entry,
        // which readNextSampleSize consumes when start is -1.
        this.size = sampleData.readUnsignedIntToInt();
    }

    /**
     * The offset goes in start; size starts at 0, the nesting depth at which the offset applies.
     */
    public TreeNodeAdapter(Applier applier, int size) {
        this.kind = 8;
        this.data = applier;
        this.start = size;
    }

    /**
     * size starts at -1, so it stays -1 when the second attribute is absent; start keeps its
     * default of 0.
     */
    public TreeNodeAdapter(Context context, XmlResourceParser xrp) {
        this.kind = 6;
        this.data = new ArrayList();
        this.size = -1;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(xrp), Styleable.STATE);
        int indexCount = array.getIndexCount();

        for (int i = 0; i < indexCount; ++i) {
            int attr = array.getIndex(i);
            // Styleable index 0 sets start's resource id and index 1 sets size's; each keeps its
            // prior value when the attribute has no resource.
            if (attr == 0) {
                this.start = array.getResourceId(attr, this.start);
            } else if (attr == 1) {
                this.size = array.getResourceId(attr, this.size);

                String resourceTypeName = context.getResources().getResourceTypeName(this.size);
                context.getResources().getResourceName(this.size);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet conSet = new ConstraintSet();
                    ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context).inflate(this.size, null);
                    conSet.cloneFrom(layout);
                }
            }
        }

        // Recycled after all attributes are read, as TypedArray requires.
        array.recycle();
    }

    public TreeNodeAdapter(byte[] data, int size, int length) {
        this.kind = 1;
        this.data = data;
        this.start = size;
        this.size = length;
    }

    /**
     * Flag 9 allocates height rows of width bytes, indexed data[row][column]. Any other flag
     * stores no data, keeps width in start and puts height mod 8 in size with 0 mapped to 8, e.g.
     * height 20 gives 4 and height 16 gives 8.
     */
    public TreeNodeAdapter(int width, int height, int flag) {
        this.kind = flag;
        switch (flag) {
            case 9:
                this.data = new byte[height][width];
                this.start = width;
                this.size = height;
                break;
            default:
                this.data = null;
                this.start = width;
                int remainder = height & 7;
                this.size = remainder != 0 ? remainder : 8;
        }
    }

    /**
     * Leaves one nesting level; at depth 0 RuntimeErrors.error is called before the decrement.
     */
    @Override
    public void up() {
        boolean hasNesting = this.size > 0;
        if (!hasNesting) {
            RuntimeErrors.error("OffsetApplier up called with no corresponding down");
        }

        --this.size;
        ((Applier) this.data).up();
    }

    @Override
    public ConsentState getEndVelocity(ConsentState current, ConsentState initialVelocity, ConsentState targetVelocity) {
        // Velocity at the total delay plus duration, e.g. a 300 ms duration and a 50 ms delay give
        // 350000000 ns.
        long playTime = getDurationNanos(current, initialVelocity, targetVelocity);
        return ((VectorizedFloatAnimationSpec) this.data).getVelocityFromNanos(playTime, current, initialVelocity, targetVelocity);
    }

    @Override
    public ConsentState getValueFromNanos(long playTime, ConsentState initialValue, ConsentState targetValue, ConsentState initialVelocity) {
        return ((VectorizedFloatAnimationSpec) this.data).getValueFromNanos(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        // The offset applies only at depth 0, the level this applier was created for; deeper
        // levels pass indexes through. With offset 3 at depth 0, index 2 becomes 5; after one
        // down() it stays 2.
        int positionToInsert = this.size == 0 ? this.start : 0;
        ((Applier) this.data).insertTopDown(positionToInsert + index, instance);
    }

    @Override
    public void onEndChanges() {
    }

    @Override
    public int getDelayMillis() {
        return this.size;
    }

    @Override
    public int getSampleCount() {
        return this.size;
    }

    /**
     * Meant for kind 7, whose data is an Options; with the defaults this gives DefaultConfig(8000,
     * 8000, options).
     */
    @Override
    public Config createConfig() {
        return new DefaultConfig(this.start, this.size, (Options) this.data);
    }

    @Override
    public int readNextSampleSize() {
        // A fixed size is returned on every call without reading; -1 reads the next unsigned int
        // from the table, so each call advances the reader by one entry.
        return this.start == -1 ? ((ByteReader) this.data).readUnsignedIntToInt() : this.start;
    }

    @Override
    public int getDurationMillis() {
        return this.start;
    }

    /**
     * index is the column and subIndex the row, matching the kind 9 layout.
     */
    public byte getByte(int index, int subIndex) {
        byte[] offset = ((byte[][]) this.data)[subIndex];
        return offset[index];
    }

    public void setByte(int index, int subIndex, int value) {
        byte[] offset = ((byte[][]) this.data)[subIndex];
        offset[index] = (byte) value;
    }

    public void setFlag(int index, int subIndex, boolean flag) {
        byte[] offset = ((byte[][]) this.data)[subIndex];
        byte cell;
        if (flag) {
            // A set flag is stored as 1 and a clear one as 0, the two values toString prints as
            // digits.
            cell = 1;
        } else {
            cell = 0;
        }

        offset[index] = cell;
    }

    /**
     * Always finite, since the spec has a fixed delay plus duration.
     */
    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public void insertBottomUp(int index, Object adapterIc) {
        int positionToInsert = this.size == 0 ? this.start : 0;
        ((Applier) this.data).insertBottomUp(positionToInsert + index, adapterIc);
    }

    @Override
    public long getDurationNanos(ConsentState seekTime, ConsentState timeUs, ConsentState newNode) {
        // Ignores its vector arguments, because the duration depends only on start and size; the
        // sum is widened to long before it is multiplied by 1000000 to turn ms into ns.
        int delay = this.getDelayMillis();
        return (long) (delay + this.getDurationMillis()) * 1000000L;
    }

    @Override
    public void down(Object node) {
        // Each down must be matched by one up so the depth returns to 0 and the offset applies
        // again.
        ++this.size;
        ((Applier) this.data).down(node);
    }

    @Override
    public ConsentState getVelocityFromNanos(long playbackSpeed, ConsentState durationMs, ConsentState newPositionMs, ConsentState timeUnit) {
        return ((VectorizedFloatAnimationSpec) this.data).getVelocityFromNanos(playbackSpeed, durationMs, newPositionMs, timeUnit);
    }

    @Override
    public void clear() {
        ((Applier) this.data).clear();
    }

    @Override
    public void move(int fromIndex, int toIndex, int count) {
        // At depth 0 both indexes are shifted by the same offset; the count is passed on
        // unchanged.
        int fromOffset = this.size == 0 ? this.start : 0;
        int toOffset = this.size == 0 ? this.start : 0;

        ((Applier) this.data).move(fromIndex + fromOffset, toIndex + toOffset, count);
    }

    @Override
    public void remove(int index, int startPositionOfParticle) {
        // Only the index is shifted; the second argument goes through unchanged.
        int offset = this.size == 0 ? this.start : 0;
        ((Applier) this.data).remove(offset + index, startPositionOfParticle);
    }

    @Override
    public void apply(Object nodeIc1, BinaryFunction gridLayoutAdapterIc1) {
        ((Applier) this.data).apply(nodeIc1, gridLayoutAdapterIc1);
    }

    @Override
    public int getFixedSampleSize() {
        return this.start;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                int columns = this.start;
                int rows = this.size;
                // Each cell prints as two characters; the capacity is only a size hint, and the
                // builder grows to fit the newlines.
                StringBuilder builder = new StringBuilder(columns * 2 * rows + 2);

                for (int row = 0; row < rows; ++row) {
                    byte[] elements = ((byte[][]) this.data)[row];

                    for (int j = 0; j < columns; ++j) {
                        byte element = elements[j];
                        switch (element) {
                            case 0:
                                builder.append(" 0");
                                break;
                            case 1:
                                builder.append(" 1");
                                break;
                            // Any byte other than 0 or 1 prints as two spaces, which keeps the
                            // columns aligned.
                            default:
                                builder.append("  ");
                        }
                    }

                    builder.append('\n');
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }
}
