/*
 * Adapts a NodeKind constant to the MapperReference interface, taking the key and class name from
 * the constant and using the looked-up class itself as the navigation target. All instances share
 * one type name built once in a static initializer.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;

import com.s7.mybatis.xml.reference.MapperReference;

import org.jetbrains.annotations.Nullable;

public class MapperEntry implements MapperReference {

    private final NodeKind source;
    private static final String TYPE_NAME;

    // Decodes the XOR-encoded type name
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        if (chars.length > 0) // blank data: nothing to decode
        do {
            int key;
            // The XOR key cycles through seven positions by index, so i = 9 gives 9 % 7 = 2 and
            // key 119, while position 6 falls to the default.
            switch (i % 7) {
                case 0:
                    key = 7;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 75;
                    break;
                case 4:
                    key = 28;
                    break;
                case 5:
                    key = 38;
                    break;
                default:
                    key = 119;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        // Interning lets every instance return the same String object.
        TYPE_NAME = new String(chars).intern();
    }

    MapperEntry(NodeKind source) {
        this.source = source;
    }

    @Override
    public String getTypeName() {
        return TYPE_NAME;
    }

    @Nullable
    @Override
    public String getKey(@Nullable PsiClass pc) {
        // The key comes only from the NodeKind; the class argument is ignored, so this never
        // depends on lookup success.
        return source.getName();
    }

    @Nullable
    @Override
    public PsiElement getTargetElement(@Nullable PsiClass pc) {
        // May be null when the class lookup found nothing.
        return pc;
    }

    @Nullable
    @Override
    public String getClassName() {
        return source.getClassName();
    }
}
