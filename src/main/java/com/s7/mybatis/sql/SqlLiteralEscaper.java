/*
 * Maps text between an SQL fragment host and its injected content one to one. Decoding copies the
 * host text in the range unchanged, and offsets only shift by the range start.
 */
package com.s7.mybatis.sql;

import com.intellij.openapi.util.ProperTextRange;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.LiteralTextEscaper;
import com.s7.mybatis.expression.host.SqlFragmentHost;

import org.jetbrains.annotations.NotNull;

public class SqlLiteralEscaper extends LiteralTextEscaper<SqlFragmentHost> {

  SqlLiteralEscaper(@NotNull SqlFragmentHost host) {
    super(host);
  }

  @Override
  public boolean decode(@NotNull final TextRange rangeInsideHost, @NotNull StringBuilder outChars) {
    ProperTextRange.assertProperRange(rangeInsideHost);
    outChars.append(myHost.getText(), rangeInsideHost.getStartOffset(), rangeInsideHost.getEndOffset());
    // Returns true because nothing is escaped, so the whole range always decodes.
    return true;
  }

  @Override
  public int getOffsetInHost(final int offsetInDecoded, @NotNull final TextRange rangeInsideHost) {
    ProperTextRange.assertProperRange(rangeInsideHost);
    int offset = offsetInDecoded + rangeInsideHost.getStartOffset();

    // Clamping keeps the result inside the range. For example, range 5..20 with decoded offset 30
    // gives 35, which is returned as 20.
    if (offset < rangeInsideHost.getStartOffset()) offset = rangeInsideHost.getStartOffset();
    if (offset > rangeInsideHost.getEndOffset()) offset = rangeInsideHost.getEndOffset();

    return offset;
  }

  @Override
  public boolean isOneLine() {
    String subText = myHost.getText();
    // Blank text, or text without a newline, counts as one line. The whole host text is checked,
    // not only the injected range.
    return StringUtil.isEmptyOrSpaces(subText) || subText.indexOf('\n') < 0;
  }
}
