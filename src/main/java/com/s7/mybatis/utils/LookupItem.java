/*
 * Wraps LookupElementBuilder to produce bold code-completion entries with type text and an icon,
 * either from a plain name or backed by a PSI element. The constructors configure the builder
 * once, taking the icon from the element or falling back to the MyBatis icon. toLookupElement then
 * passes the builder through the overridable decorate hook and wraps the result with the value
 * from getPriority. buildLookupElements is a shortcut that turns bare names into such elements
 * with no backing element.
 */
package com.s7.mybatis.utils;

import com.intellij.codeInsight.completion.PrioritizedLookupElement;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.psi.PsiElement;
import com.intellij.ui.DeferredIcon;
import com.intellij.util.ui.EmptyIcon;

import java.util.Arrays;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LookupItem {
    public static final double HIGHEST_PRIORITY = Double.MAX_VALUE;
    public static final double TOP_PRIORITY = Double.MAX_VALUE;
    private final LookupElementBuilder builder;

    public static int count;
    private static final String typeText;

    static {
        // The type text shown beside every entry is derived once at class load: each character is
        // XORed with a key picked by its index modulo 7, and the result is interned.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 15;
                    break;
                case 2:
                    key = 61;
                    break;
                case 3:
                    key = 52;
                    break;
                case 4:
                    key = 3;
                    break;
                case 5:
                    key = 79;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        typeText = new String(chars).intern();
    }

    public static Object[] buildLookupElements(String... names) {
        return Arrays.stream(names).map(fieldName -> new LookupItem(fieldName).toLookupElement()).toArray();
    }

    public LookupItem(@NotNull String lookupText) {
        this(lookupText, null);
    }

    /**
     * 使用 PsiElement作为底层来 构建 LookupItem
     */
    public LookupItem(@NotNull String lookupText, @Nullable PsiElement elem) {
        // With an element, a smart pointer keeps the entry linked to that element across PSI
        // changes; without one, the entry carries only its text.
        LookupElementBuilder builder = elem == null ?
                LookupElementBuilder.create(lookupText) :
                LookupElementBuilder.createWithSmartPointer(lookupText, elem);

        // The true flag shows the type text greyed.
        this.builder = builder
                .bold()
                .withTypeText(typeText, true)
                .withIcon(getIconFor(elem));
    }


    public LookupElement toLookupElement() {
        // decorate runs before the priority wrap, so any tail text or insert handler a subclass
        // adds ends up inside the prioritized element.
        LookupElement element = decorate(builder);
        return PrioritizedLookupElement.withPriority(element, getPriority());
    }

    protected double getPriority() {
        // Overriding this changes sort order; the default Double.MAX_VALUE ranks these entries
        // above any with a finite priority.
        return HIGHEST_PRIORITY;
    }

    /**
     * 可以自定义额外的格式，比如tailText、预处理insertHandler 等.
     */
    protected LookupElementBuilder decorate(LookupElementBuilder builder) {
        return builder;
    }


    protected LookupElementBuilder appendTailText(@NotNull LookupElementBuilder builder, @NotNull String tailText) {
        // Builder methods return a new builder, so callers must use the returned value; true greys
        // the tail text.
        return builder.withTailText(tailText, true);
    }

    /**
     * Uses the element's own icon unless there is no element, or the icon is absent or would
     * render blank, in which case the MyBatis icon is used.
     */
    private Icon getIconFor(@Nullable PsiElement element) {
        if (element == null) return Icons.MYBATIS_ICON;

        // flags 3: visibility and read status
        Icon icon = element.getIcon(3);
        if(icon instanceof EmptyIcon)
            return Icons.MYBATIS_ICON;

        // a deferred icon that evaluates to an empty icon falls back to the default one
        if(icon instanceof DeferredIcon && ((DeferredIcon)icon).evaluate() instanceof EmptyIcon)
            return Icons.MYBATIS_ICON;

        // getIcon may return null, which also falls back to the default.
        return icon == null ? Icons.MYBATIS_ICON : icon;
    }

}
