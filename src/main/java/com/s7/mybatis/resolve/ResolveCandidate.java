/*
 * Contract for one resolved statement: target class, name, score and name mapping.
 */
package com.s7.mybatis.resolve;

import com.intellij.psi.PsiClass;

public interface ResolveCandidate {
    
    PsiClass getTargetClass();

    String getName();
    
    double getScore();

    String mapName(String name);
}
