/*
 * Set view over a CompactMap: mode 0 presents its entries and any other mode presents its keys.
 * Each operation first asks getMap() for a map and, when one is returned, delegates to that map's
 * entry set or key set. Otherwise it works on the CompactMap's own arrays and iterates through
 * CompactHashElementAccessor. size and clear always go straight to the backing map, and the view
 * keeps no data of its own beyond that map and its mode.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzx;

import dialogs.ProcessingDialog;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CompactHashSetView extends AbstractSet {
	public final CompactMap backingMap;
	public final int mode;

	public CompactHashSetView(CompactMap backingMap, int mode) {
		super();
		this.mode = mode;
		this.backingMap = backingMap;
	}
	
	@Override
	public final void clear() {
		switch (mode) {
			case 0 : backingMap.clear(); return;
			default : backingMap.clear(); return;
		}
	}

	@Override
	public final boolean contains(Object o) {
		switch (mode) {
			case 0 :
				CompactMap compactMap = backingMap;
				Map asMap = compactMap.getMap();
				if (asMap == null) {
					// Only Map.Entry objects can belong to the entry view; such an entry counts
					// only when its key is found and zzx.zza accepts the stored value against the
					// entry's value.
					if (!(o instanceof Map.Entry)) {
						return false;
					}
					Map.Entry entry = (Map.Entry) o;
					Object key = entry.getKey();
					int index = compactMap.indexOf(key);
					if (index != -1) {
						Object[] values = compactMap.values;
						values.getClass();
						if (zzx.zza(values[index], entry.getValue())) {
							return true;
						}
					}
					return false;
				}
				return asMap.entrySet().contains(o);
			default : return backingMap.containsKey(o);
		}
	}
	
	@Override
	public final Iterator iterator() {
		switch (mode) {
			case 0 :
				CompactMap compactMap = backingMap;
				Map asMap = compactMap.getMap();
				return asMap == null ? new CompactHashElementAccessor(compactMap, 1) : asMap.entrySet().iterator();
			default :
				CompactMap keyBackingMap = backingMap;
				Map keyMap = keyBackingMap.getMap();
				return keyMap == null ? new CompactHashElementAccessor(keyBackingMap, 0) : keyMap.keySet().iterator();
		}
	}

	@Override
	public final boolean remove(Object o) {
		switch (mode) {
			case 0 :
				CompactMap compactMap = backingMap;
				Map asMap = compactMap.getMap();
				if (asMap == null) {
					if (!(o instanceof Map.Entry)) {
						return false;
					}
					Map.Entry entry = (Map.Entry) o;
					if (!compactMap.isInitialized()) {
						return false;
					}
					int hashSize = compactMap.hashSize();
					Object key = entry.getKey();
					Object value = entry.getValue();
					Object table = compactMap.table;
					table.getClass();
					int[] links = compactMap.links;
					links.getClass();
					Object[] keys = compactMap.keys;
					keys.getClass();
					Object[] values = compactMap.values;
					values.getClass();
					// Any result other than -1 is used as the position to drop: removeEntryAt is
					// called with it and the map's size goes down by one.
					int removeEntry = ProcessingDialog.removeEntry(key, value, hashSize, table, links, keys, values);
					if (removeEntry != -1) {
						compactMap.removeEntryAt(removeEntry, hashSize);
						compactMap.size--;
						compactMap.modCount = compactMap.modCount + 32;
						return true;
					}
					return false;
				}
				return asMap.entrySet().remove(o);
			default :
				CompactMap keyBackingMap = backingMap;
				Map keyMap = keyBackingMap.getMap();
				// Without a delegate map, removal is reported as successful whenever removeKey's
				// result differs from the CompactMap.NOT_FOUND marker.
				return keyMap != null ? keyMap.keySet().remove(o) : keyBackingMap.removeKey(o) != CompactMap.NOT_FOUND;
		}
	}

	@Override
	public final int size() {
		return backingMap.size();
	}
}
