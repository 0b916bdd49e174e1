/*
 * Deferred computation whose invoke picks its work by the kind byte given with the source. Kind 0
 * reads a ColorTransition's start and end colors, interpolates between them at the standard
 * curve's value for fraction 0, and returns the packed color in a LongHolder. Any other kind reads
 * a ModifierEntries list and returns a WrappedMap of those entries grouped by key.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DeferredProducer implements Function0 {
    public final byte kind;
    public final Object source;

    public DeferredProducer(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object value = this.source;
        switch (b) {
            case 0: {
                ColorPair colors = ((ColorTransition) value).colors;
                long start = colors.start;
                long end = colors.end;
                long color = ColorConverter.interpolate(Curves.standard.transform(0.0F), start, end);
                return new LongHolder(color);
            }
            default: {
                // Groups the entries by key; entries sharing a key are collected into one list.
                ArrayList entries = ((ModifierEntries) value).entries;
                int size = entries.size();
                SlotMap grouped = new SlotMap(size);
                int count = entries.size();
                for (int i = 0; i < count; i++) {
                    Node node = (Node) entries.get(i);
                    Object item = node;
                    Object objectKey = node.objectKey;
                    int key = node.key;
                    Object groupKey;
                    // An entry with an object key is grouped under a CompositeKey of both keys,
                    // otherwise under its boxed int key alone, so equal int keys with different
                    // object keys stay apart.
                    if (objectKey != null) {
                        groupKey = new CompositeKey(key, node.objectKey);
                    } else {
                        groupKey = key;
                    }
                    int slot = grouped.findInsertSlot(groupKey);
                    // A negative slot means the key is absent, and its complement is the insert
                    // index: slot -3 stores at index 2.
                    boolean absent = slot < 0;
                    Object existing;
                    if (absent) {
                        existing = null;
                    } else {
                        existing = grouped.values[slot];
                    }
                    // The first entry for a key is stored bare; a second turns it into a two-item
                    // GrowList, and later ones are appended to that list.
                    if (existing != null) {
                        if (existing instanceof GrowList) {
                            GrowList list = (GrowList) existing;
                            list.add(item);
                            item = list;
                        } else {
                            GrowList list = new GrowList(2);
                            list.add(existing);
                            list.add(item);
                            item = list;
                        }
                    }
                    if (absent) {
                        int index = ~slot;
                        grouped.keys[index] = groupKey;
                        grouped.values[index] = item;
                    } else {
                        grouped.values[slot] = item;
                    }
                }
                return new WrappedMap(grouped);
            }
        }
    }
}
