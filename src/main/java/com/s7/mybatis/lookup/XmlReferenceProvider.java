/*
 * Builds the completion sources for a DOM element in a mapper file. Inside an SQL fragment it
 * combines the mapper's sources with the variables of enclosing tags. Elsewhere it combines tag
 * resolution, those variables and the methods of the enclosing statement. The result goes into the
 * Flags that getTypeInfo fills, and createTypeInfo also serves as the fallback source for
 * InheritedTypeResolver.
 */
package com.s7.mybatis.lookup;

import com.intellij.util.xml.DomElement;
import com.s7.mybatis.completion2.CompletionSource;
import com.s7.mybatis.completion2.Flags;
import com.s7.mybatis.reference.resolve.AbstractTypeInfoProvider;
import com.s7.mybatis.xml.mapper.elements.Mapper;
import com.s7.mybatis.xml.mapper.elements.SqlFragment;
import com.s7.mybatis.xml.mapper.elements.StatementElement;

import org.jetbrains.annotations.NotNull;

public class XmlReferenceProvider  extends AbstractTypeInfoProvider {

  private final DomElement element;
  private final boolean   includeSelf;

  public XmlReferenceProvider(boolean enabled , boolean includeSelf, @NotNull DomElement element){
    super(enabled);
    this.element = element;
    this.includeSelf = includeSelf;
  }
  @Override
  @NotNull
  protected CompletionSource createTypeInfo(){
    // Passing false lets the element itself count as the statement, and a null result yields an
    // empty method list.
    return new MethodArrayHolder(this.element.getParentOfType(StatementElement.class , false));
  }

  @Override
  protected void populate(Flags info){
    info.add(this.buildTypeInfo());
  }

  private CompletionSource buildTypeInfo() {
    // Elements inside an SQL fragment never get statement methods, because buildMapperInfo leaves
    // out createTypeInfo.
    return this.element.getParentOfType(SqlFragment.class , false)!=null?this.buildMapperInfo():this.buildDefaultInfo();
  }

  private CompletionSource buildMapperInfo(){
    Mapper mapper = this.element.getParentOfType(Mapper.class, false);
    // With no enclosing Mapper, the fragment gets CompletionSource.EMPTY instead of a Flags.
    return mapper == null ? CompletionSource.EMPTY :new Flags(new MapperSource(mapper) , new MapperResolver(mapper), new MapperElementResolver(this.element, this.includeSelf));

  }

  private CompletionSource buildDefaultInfo(){
    return new Flags(new TagResolver(this.element, this.includeSelf) , new MapperElementResolver(this.element, this.includeSelf), this.createTypeInfo());
  }
}
