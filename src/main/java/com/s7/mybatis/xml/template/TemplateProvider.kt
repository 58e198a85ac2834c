/*
 * Supplies IntelliJ live template files: the single default entry held in defaultFiles, and no
 * hidden template files.
 */
package com.s7.mybatis.xml.template

import com.intellij.codeInsight.template.impl.DefaultLiveTemplatesProvider

class TemplateProvider : DefaultLiveTemplatesProvider {

    companion object {

        val defaultFiles = arrayOf("")
    }

    override fun getDefaultLiveTemplateFiles(): Array<String> = defaultFiles

    override fun getHiddenLiveTemplateFiles(): Array<String>? = null
}
