/*
 * Builds a PsiFile pattern that carries one extra named condition, whose name is fixed once in a
 * static initializer.
 */
package com.s7.mybatis.sql;

import com.intellij.patterns.ElementPattern;
import com.intellij.patterns.PsiFilePattern;
import com.intellij.psi.PsiFile;

class SqlFilePattern<Self extends SqlFilePattern<Self>> extends PsiFilePattern<PsiFile, Self> {

  private static final String patternName;

  // Decodes the pattern name with a repeating XOR key
  static {
    char[] chars = "".toCharArray();
    // Each character is XORed with one of seven keys, chosen by its index modulo 7. Index 9 uses
    // the key for case 2, and index 14 starts the cycle again.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 7) {
        case 0:
          key = 73;
          break;
        case 1:
          key = 3;
          break;
        case 2:
          key = 77;
          break;
        case 3:
          key = 28;
          break;
        case 4:
          key = 46;
          break;
        case 5:
          key = 108;
          break;
        default:
          key = 80;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    // Interned, so every pattern built refers to the same string instance.
    patternName = new String(chars).intern();
  }


  SqlFilePattern() {
    super(PsiFile.class);
  }

  /**
   * Attaches a NamedPatternCondition carrying this pattern and the fixed name, then returns the
   * narrowed pattern.
   */
  ElementPattern<? extends PsiFile> buildPattern() {
    return with(new NamedPatternCondition(this, patternName));
  }
}
