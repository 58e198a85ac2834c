/*
 * Answers resolution queries for one MyBatis mapper DOM element: what a tag or attribute context
 * resolves to, whether it matches, and which namespaces, files, classes and statement ids the
 * mapper holds. Instances are reached only through forFile or forElement, which keep one resolver
 * per DOM file in that file's user data behind a soft reference under KEY. Statements are grouped
 * by StatementType through getCandidates, and forEachCandidate walks every group in enum order for
 * the callback objects that resolveElements and matches pass in. KEY's name comes from decrypt,
 * which reads the packed table that the companion's initializers unpack first.
 */
package com.s7.mybatis.resolver

import com.intellij.openapi.util.Key
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiElement
import com.intellij.psi.xml.XmlFile
import com.intellij.reference.SoftReference
import com.intellij.util.xml.DomElement
import com.intellij.util.xml.DomManager
import com.intellij.util.xml.DomUtil
import com.s7.mybatis.xml.index.StatementType
import com.s7.mybatis.xml.mapper.elements.Mapper

/**
 * The namespace string is read once, when the resolver is built, so the tag checks use that
 * snapshot, while getClasses and resolveElements read the attribute again on each call.
 */
class MapperResolver private constructor(private val mapper: Mapper) : ElementSource {
    private val namespace : String? = mapper.namespace.stringValue

    /**
     * A tag context yields at most one element, the namespace attribute's tag. An attribute
     * context walks all candidates with an ElementCollector and drops nulls from its result.
     */
    override fun resolveElements(context: ResolveContext): List<PsiElement> {
        return when(context.kind) {
            TagKind -> listOfNotNull(mapper.namespace?.xmlTag)
            AttributeKind -> with(ElementCollector(context)) {
                forEachCandidate(this)
                result.filterNotNull()
            }
            OtherKind -> emptyList()
        }
    }

    override fun matches(context : ResolveContext) : Boolean {
        return when (context.kind) {
            TagKind -> {
                val ns = namespace
                if(ns == null) {
                    false
                } else {
                    ns == context.namespace
                }
            }
            // The IdMatcher is the walk's callback, so it can end the walk early by returning
            // false.
            AttributeKind -> with(IdMatcher(context)) {
                forEachCandidate(this)
                getMatched()
            }
            OtherKind -> false
        }
    }

    override fun matchesNamespace(ns: String) : Boolean {
        // A null namespace never matches: namespace null and ns "a" gives false.
        return namespace?.equals(ns) ?: false
    }

    override fun getNamespaces(): Collection<String> = if (namespace == null) { emptyList() } else { listOf(namespace) }

    /**
     * Empty when the tag has no containing file or that file has no virtual file.
     */
    override fun getVirtualFiles(): Collection<VirtualFile> = mapper.xmlTag.containingFile?.virtualFile?.let { listOf(it) } ?: listOf()

    override fun getClasses(): Collection<PsiClass> = mapper.namespace.value?.let { listOf(it) } ?: emptyList()

    override fun findElements(namespace: String, type: StatementType, id: String): Collection<PsiElement> {
        // Ids must match exactly. Several candidates with the same id add all of their elements.
        return getCandidates(type).filter { it.id == id }.flatMap { it.elements }
    }

    override fun getIds(namespace: String, type: StatementType): Collection<String> {
        // Blank ids are dropped, but duplicate ids are kept.
        return getCandidates(type).map { it.id }.filter { it.isNotBlank() }
    }

    override fun hasNamedElements(namespace: String, type: StatementType): Boolean {
        // True only when a single candidate has both a non-blank id and at least one element.
        return getCandidates(type).any { !it.id.isBlank() && it.elements.isNotEmpty() }
    }

    // Stops as soon as the callback returns false.
    private fun forEachCandidate(f : (Candidate) -> Boolean) {
        // The order is StatementType declaration order, then each list's own order. The return
        // below leaves forEachCandidate itself, which ends both loops.
        StatementType.values().forEach { type ->
            getCandidates(type).forEach {
                if (!f(it)) {
                    return
                }
            }
        }
    }

    /**
     * The when is exhaustive, so a new StatementType needs its own branch here.
     */
    private fun getCandidates(type: StatementType) : Collection<Candidate> =
            when(type) {
                StatementType.Select -> mapper.selects
                StatementType.Insert -> mapper.inserts
                StatementType.Update -> mapper.updates
                StatementType.Delete -> mapper.deletes
                StatementType.ParameterMap -> mapper.parameterMaps
                StatementType.ResultMap -> mapper.resultMaps
                StatementType.Sql -> mapper.sqls
            }

    companion object {
        // Masks applied by position to each chunk of the packed string table.
        private val CHUNK_MASKS = intArrayOf(81, 55, 82, 39, 106, 15, 88)

        // Unpacks the length-prefixed chunks of both packed segments.
        private val es: Array<String?> = arrayOfNulls<String>(18).also { out ->
            var count = 0
            // Each pair holds a packed segment and the length of its first chunk. Each later chunk
            // is preceded by one character that gives its length: with a first length of 9, chars
            // 0 to 8 form a chunk, char 9 gives length L, and the next chunk spans chars 10 to
            // 9+L.
            for ((packed, firstLength) in listOf("" to 9, "" to 17)) {
                if (packed.isEmpty()) continue // blank data: no chunks
                var length = firstLength
                var pos = 0
                while (true) {
                    val chars = packed.substring(pos, pos + length).toCharArray()
                    for (k in chars.indices) {
                        // Character k of a chunk is unmasked with CHUNK_MASKS[k % 7], so k = 8
                        // uses index 1.
                        chars[k] = (chars[k].toInt() xor CHUNK_MASKS[k % 7]).toChar()
                    }
                    out[count++] = String(chars).intern()
                    pos += length
                    if (pos >= packed.length) break
                    length = packed[pos].toInt()
                    pos++
                }
            }
        }
        /**
         * Lazily filled by decrypt, one decoded string per slot of es.
         */
        private val ds = arrayOfNulls<String>(18)

        private val TABLE = intArrayOf(0x94,0x7e,0x5e,0x48,0x8e,0xe4,0x18,0x40,0x3a,0xcc,0x45,0xc8,0x0c,0x57,0xbf,0x68,0x41,0x5c,0x54,0xb6,0xb3,0x50,0x67,0x93,0x38,0x42,0xeb,0xdd,0x6f,0xfe,0x44,0xa5,0xaf,0xcd,0xe9,0xad,0x92,0x7c,0x0f,0x3f,0xc3,0x19,0x07,0x39,0xd6,0x69,0x2e,0x7f,0xd3,0x71,0x01,0x70,0x00,0xec,0x21,0x1e,0x1d,0x12,0x1b,0x5f,0x58,0x9c,0xf1,0x9f,0xd1,0x9b,0x6b,0x10,0xbb,0x8d,0xd8,0xac,0x8b,0xa9,0x26,0x99,0x59,0xc5,0xf5,0x32,0xba,0x74,0x55,0x11,0xf8,0xdc,0xf4,0xfd,0xb9,0xa3,0x56,0xbc,0xbd,0x2a,0x47,0x25,0x5d,0x3b,0x2c,0x85,0x4c,0x81,0x4a,0xf6,0x2f,0x6c,0xdb,0x96,0x4d,0x6d,0x02,0x49,0x20,0xf9,0xd9,0xd4,0x30,0xb1,0xae,0xe1,0xc1,0x31,0x83,0x53,0x8f,0xc7,0xda,0xe6,0xee,0x1a,0xb7,0xd2,0x66,0x97,0x14,0xb2,0x0d,0x28,0xc4,0xe3,0xf0,0xf7,0x52,0x1f,0x7b,0xcf,0xc2,0xb4,0x29,0x36,0x16,0x6a,0x88,0x61,0xd0,0xf3,0x5a,0xb5,0x80,0xab,0xea,0x05,0x62,0x5b,0xe7,0xd5,0x9a,0xed,0xb0,0x9d,0x51,0x35,0x95,0xfc,0xa8,0x77,0x75,0x33,0x0a,0x43,0xef,0x63,0xca,0x90,0xbe,0xb8,0x0e,0x17,0xd7,0x3e,0x60,0x06,0x46,0xa1,0x2d,0x91,0x37,0xce,0xfb,0x76,0x34,0x4b,0x8c,0x64,0x87,0xde,0x7a,0x4e,0xa0,0x4f,0x22,0x09,0xa2,0x86,0x24,0xc0,0x65,0x9e,0xe0,0x3d,0x2b,0x8a,0x1c,0x89,0xa4,0x6e,0x73,0xe2,0x84,0x79,0xaa,0xe8,0xdf,0xa6,0x13,0x3c,0x27,0x23,0x82,0x03,0xff,0xfa,0xc9,0x78,0x15,0x04,0x72,0xf2,0xc6,0x7d,0x0b,0x98,0xe5,0x08,0xcb,0xa7)

        /**
         * Companion initializers run in source order, so es, ds and TABLE must be declared above
         * this line for decrypt to find them ready.
         */
        val KEY = Key.create<SoftReference<ElementSource>>(decrypt(2500, -13361))

        fun getKey() = KEY

        @JvmStatic
        fun forFile(file: XmlFile): ElementSource =
                forElement(DomManager.getDomManager(file.project).getFileElement(file, Mapper::class.java)!!.rootElement)

        @JvmStatic
        fun forElement(element: DomElement): ElementSource {
            // The search includes element itself and fails with an exception when no Mapper
            // encloses it. If the soft reference has been cleared, a new resolver is built and
            // stored.
            val mapper = DomUtil.getParentOfType(element, Mapper::class.java, false)!!
            val file = DomUtil.getFile(mapper)
            file.getUserData(KEY)?.get()?.let { return it }
            return MapperResolver(mapper).also { file.putUserData(KEY, SoftReference<ElementSource>(it)) }
        }

        // Decodes an entry of the string table once and caches the result.
        private fun decrypt(argA: Int, argB: Int): String {
            // The slot is the low 16 bits of argA xor 0x9c5, and it must fall within the 18 slots.
            val i = (argA xor 0x9c5) and 0x0000FFFF.toInt()
            // An empty or missing entry returns an empty string and caches nothing.
            if (es[i].isNullOrEmpty()) return "" // blank data: nothing to decode
            if (ds[i] == null) {
                val chars = es[i]!!.toCharArray()
                val c = TABLE[chars[0].toInt() and 0xFF]
                // Both start keys subtract c from one byte of argB and wrap into 0..255: byte 10
                // and c = 30 give -20, then 236.
                var evenKey = ((argB.toInt() and 0xFF)-c).let {ec -> if (ec < 0) ec + 256 else ec}
                var oddKey = (((argB.toInt() and 0x0000FFFF) shr 8)-c).let {oc -> if (oc < 0) oc + 256 else oc}

                (0 until chars.size).forEach { j ->
                    val enc = chars[j]
                    // Even and odd positions use separate keys. Each key is rotated left by 5
                    // within a byte and then xored with the decoded char, so an entry only decodes
                    // correctly from its first character onward.
                    if(j % 2 == 0) {
                        chars[j] = (enc.toInt() xor evenKey).toChar()
                        evenKey = ((evenKey shl 5) or (evenKey ushr 3)) xor chars[j].toInt() and 0xFF
                    } else {
                        chars[j] = (enc.toInt() xor oddKey).toChar()
                        oddKey = ((oddKey shl 5) or (oddKey ushr 3)) xor chars[j].toInt() and 0xFF
                    }
                }

                // Stored so that later calls for this slot return without decoding again.
                ds[i] = String(chars).intern()
            }
            return ds[i]!!
        }
    }
}
