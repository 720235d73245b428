/*
 * Returns the item at a CompactMap array position: the key for mode 0, a CompactHashEntry for mode
 * 1 and the value for any other mode. CompactHashSetView returns these objects from its iterator()
 * method.
 */
package app.face.encode;

import com.google.android.gms.internal.ads.kg;

public final class CompactHashElementAccessor extends kg {
	public final CompactMap backingMap;
	public final int mode;

	public CompactHashElementAccessor(CompactMap backingMap, int mode) {
		super(backingMap);
		this.mode = mode;
		this.backingMap = backingMap;
	}
	
	@Override
	public final Object p022(int index) {
		switch (mode) {
			case 0 : {
				Object[] keys = backingMap.keys;
				keys.getClass();
				return keys[index];
			}
			case 1 : return new CompactHashEntry(backingMap, index);
			default : {
				Object[] values = backingMap.values;
				values.getClass();
				return values[index];
			}
		}
	}
}
