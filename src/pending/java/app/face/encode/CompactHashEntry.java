/*
 * Map entry for one key of a CompactMap that stays usable after the map changes. It keeps its key
 * fixed and remembers an array position. Reads and writes go to the map returned by getMap() when
 * there is one; otherwise they re-find the position through refreshIndex before using the values
 * array. A position of -1 means the key is no longer present, so reads give null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzx;

import java.util.Map;

public final class CompactHashEntry extends StyleSectionViewHolder {
	
	public final CompactMap backingMap;
	public final Object key;
	public int index;

	public CompactHashEntry(CompactMap backingMap, int index) {
		super(0);
		this.backingMap = backingMap;
		Object[] keys = backingMap.keys;
		keys.getClass();
		this.key = keys[index];
		this.index = index;
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		CompactMap compactMap = backingMap;
		Map asMap = compactMap.getMap();
		if (asMap != null) {
			return asMap.get(this.key);
		}
		refreshIndex();
		int i = this.index;
		if (i == -1) {
			return null;
		}
		Object[] values = compactMap.values;
		values.getClass();
		return values[i];
	}

	// Looks the key up again when the stored index no longer points at it.
	public final void refreshIndex() {
		int i = this.index;
		Object entryKey = this.key;
		CompactMap compactMap = backingMap;
		// An index of -1, or one at or past size(), can't be read from the arrays, so the key is
		// looked up directly; the lookup may return -1 again.
		if (i == -1 || i >= compactMap.size()) {
			Object notFound = CompactMap.NOT_FOUND;
			this.index = compactMap.indexOf(entryKey);
			return;
		}
		Object[] keys = compactMap.keys;
		keys.getClass();
		if (!zzx.zza(entryKey, keys[this.index])) {
			Object notFound = CompactMap.NOT_FOUND;
			this.index = compactMap.indexOf(entryKey);
		}
	}

	@Override
	public final Object setValue(Object newValue) {
		CompactMap compactMap = backingMap;
		Object entryKey = this.key;
		Map asMap = compactMap.getMap();
		if (asMap != null) {
			return asMap.put(entryKey, newValue);
		}
		refreshIndex();
		int i = this.index;
		// The key was removed after this entry was made, so setting a value puts the pair back
		// into the map and reports no previous value.
		if (i == -1) {
			compactMap.put(entryKey, newValue);
			return null;
		}
		Object[] values = compactMap.values;
		values.getClass();
		Object oldValue = values[i];
		int currentIndex = this.index;
		Object[] currentValues = compactMap.values;
		currentValues.getClass();
		currentValues[currentIndex] = newValue;
		return oldValue;
	}
}
