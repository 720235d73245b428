/*
 * A group node in a vector drawing tree. It holds child groups, paths and clip paths plus its own
 * transform, whose rotation, pivot, scale and translation fields are composed into localMatrix.
 * State queries recurse through the children. The copy constructor deep-copies a whole subtree and
 * registers every named group and element in the given NodeMap, so nodes of the copy can be found
 * by name. Each setter rebuilds localMatrix only when its value actually changes.
 */
package app.vector;

import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

import x.NodeMap;

public final class VectorGroup extends VectorNode {
    public final Matrix matrix = new Matrix();
    /**
     * Holds VectorGroup, VectorPath or VectorClipPath objects. Any other type makes the copy
     * constructor throw.
     */
    public final ArrayList children = new ArrayList();
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public final Matrix localMatrix = new Matrix();
    public String groupName = null;

    @Override
    public final boolean isStateful() {
        // Returns true as soon as any child is stateful, nested groups included through recursion.
        // An empty group returns false.
        for (int i = 0; i < this.children.size(); ++i) {
            if (((VectorNode) this.children.get(i)).isStateful()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onStateChange(final int[] array) {
        boolean b = false;
        for (int i = 0; i < this.children.size(); ++i) {
            // Uses |= rather than short-circuiting, so every child gets the new state even after
            // one has reported a change.
            b |= ((VectorNode) this.children.get(i)).onStateChange(array);
        }
        return b;
    }

    /**
     * Defaults give an identity transform: scale 1, everything else 0, and localMatrix starts as
     * the identity matrix.
     */
    public VectorGroup() {
    }

    public VectorGroup(final VectorGroup vectorGroup, final NodeMap nodeMap) {
        this.rotation = vectorGroup.rotation;
        this.pivotX = vectorGroup.pivotX;
        this.pivotY = vectorGroup.pivotY;
        this.scaleX = vectorGroup.scaleX;
        this.scaleY = vectorGroup.scaleY;
        this.translateX = vectorGroup.translateX;
        this.translateY = vectorGroup.translateY;
        final String groupName = vectorGroup.groupName;
        this.groupName = groupName;
        // A group with a null name is copied but not registered in the map.
        if (groupName != null) {
            nodeMap.put(groupName, this);
        }
        // Copied directly rather than rebuilt, so the copy keeps the source matrix as it stands,
        // even if it disagrees with the fields.
        this.localMatrix.set(vectorGroup.localMatrix);
        final ArrayList children = vectorGroup.children;
        int i = 0;
        while (i < children.size()) {
            final Object value = children.get(i);
            if (value instanceof VectorGroup) {
                // Recursing with the same map collects names from the whole subtree into one map.
                this.children.add(new VectorGroup((VectorGroup) value, nodeMap));
            } else {
                VectorElement e;
                if (value instanceof VectorPath) {
                    final VectorPath source = (VectorPath) value;
                    final VectorPath path = new VectorPath(source);
                    e = path;
                    // Start from the default attributes, then copy the source path's.
                    path.strokeWidth = 0.0f;
                    path.strokeAlpha = 1.0f;
                    path.fillAlpha = 1.0f;
                    path.trimPathStart = 0.0f;
                    path.trimPathEnd = 1.0f;
                    path.trimPathOffset = 0.0f;
                    path.strokeLineCap = Paint.Cap.BUTT;
                    path.strokeLineJoin = Paint.Join.MITER;
                    path.strokeMiterLimit = 4.0f;
                    // Each default written above is overwritten by the source value, so the copy
                    // ends with the source's attributes. Opacity is set through the VectorElement
                    // reference.
                    path.strokeColor = source.strokeColor;
                    path.strokeWidth = source.strokeWidth;
                    path.strokeAlpha = source.strokeAlpha;
                    path.fillColor = source.fillColor;
                    e.opacity = source.opacity;
                    path.fillAlpha = source.fillAlpha;
                    path.trimPathStart = source.trimPathStart;
                    path.trimPathEnd = source.trimPathEnd;
                    path.trimPathOffset = source.trimPathOffset;
                    path.strokeLineCap = source.strokeLineCap;
                    path.strokeLineJoin = source.strokeLineJoin;
                    path.strokeMiterLimit = source.strokeMiterLimit;
                } else {
                    if (!(value instanceof VectorClipPath)) {
                        throw new IllegalStateException("Unknown object in the tree!");
                    }
                    // Clip paths rely on their own copy constructor; no attributes are copied
                    // here.
                    e = new VectorClipPath((VectorClipPath) value);
                }
                this.children.add(e);
                // Paths and clip paths are registered by name only after being added; unnamed ones
                // are not registered.
                if (e.name != null) {
                    nodeMap.put(e.name, e);
                }
            }
            ++i;
        }
    }

    public String getGroupName() {
        return this.groupName;
    }

    public Matrix getLocalMatrix() {
        return this.localMatrix;
    }

    public float getPivotX() {
        return this.pivotX;
    }

    public float getPivotY() {
        return this.pivotY;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getTranslateX() {
        return this.translateX;
    }

    public float getTranslateY() {
        return this.translateY;
    }

    public final void updateLocalMatrix() {
        final Matrix localMatrix = this.localMatrix;
        // Order matters: move the pivot to the origin, scale, rotate about the origin, then
        // translate back and add the offset. With pivot (10,10), scale 2, no rotation and no
        // translation, (10,10) goes to (0,0), then (0,0), then back to (10,10), so the pivot stays
        // fixed. Meanwhile (20,10) goes to (10,0), then (20,0), then (30,10).
        localMatrix.reset();
        localMatrix.postTranslate(-this.pivotX, -this.pivotY);
        localMatrix.postScale(this.scaleX, this.scaleY);
        localMatrix.postRotate(this.rotation, 0.0f, 0.0f);
        localMatrix.postTranslate(this.translateX + this.pivotX, this.translateY + this.pivotY);
    }

    public void setPivotX(final float pivotX) {
        // An equal value skips the rebuild. NaN never equals itself, so setting NaN rebuilds the
        // matrix every time; the other setters follow the same rule.
        if (pivotX != this.pivotX) {
            this.pivotX = pivotX;
            this.updateLocalMatrix();
        }
    }

    public void setPivotY(final float pivotY) {
        if (pivotY != this.pivotY) {
            this.pivotY = pivotY;
            this.updateLocalMatrix();
        }
    }

    public void setRotation(final float rotation) {
        if (rotation != this.rotation) {
            this.rotation = rotation;
            this.updateLocalMatrix();
        }
    }

    public void setScaleX(final float scaleX) {
        if (scaleX != this.scaleX) {
            this.scaleX = scaleX;
            this.updateLocalMatrix();
        }
    }

    public void setScaleY(final float scaleY) {
        if (scaleY != this.scaleY) {
            this.scaleY = scaleY;
            this.updateLocalMatrix();
        }
    }

    public void setTranslateX(final float translateX) {
        if (translateX != this.translateX) {
            this.translateX = translateX;
            this.updateLocalMatrix();
        }
    }

    public void setTranslateY(final float translateY) {
        if (translateY != this.translateY) {
            this.translateY = translateY;
            this.updateLocalMatrix();
        }
    }
}
