package app.ads2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import r.l0;

import t.a.e.j;
import t.a.e.m_2;
import t.a.e.o_2;
import t.a.e.r_2;
import t.a.f.n_2;

import u.b0;

/**
 * Converter factory that turns response bodies into parsed documents. It only handles the document
 * type.
 */
public final class JsoupConverterFactory extends u.h.a {
    public static final JsoupConverterFactory INSTANCE = new JsoupConverterFactory();

    /**
     * Parses one body against the server's base URI, choosing an XML or HTML parser from the
     * content type.
     */
    public static final class HtmlDocumentConverter implements u.h {
        public final String baseUri;

        @Override
        public Object a(Object value) {
            try {
                l0 body = (l0) value;
                Charset charset;
                // The charset comes from the content type when it names one. A missing body, type
                // or charset falls back to UTF-8.
                if (body != null) {
                    r.b0 contentType = body.b();
                    if (contentType != null) {
                        Pattern mediaTypePattern = r.b0.d_4;
                        charset = contentType.a(null);
                        if (charset == null) {
                            charset = Charset.forName("UTF-8");
                        }
                    } else {
                        charset = Charset.forName("UTF-8");
                    }
                } else {
                    charset = Charset.forName("UTF-8");
                }
                // A null body becomes the string "null" here, which selects the HTML parser.
                String mediaType = String.valueOf(body != null ? body.b() : null);
                int hashCode = mediaType.hashCode();
                t.a.f.g parser;
                // The hash comparison only routes to the matching equals check. Only
                // "application/xml" and "text/xml" get the XML parser.
                if (hashCode != -1248326952 ? hashCode == -1004727243 && mediaType.equals("text/xml")
                        : mediaType.equals("application/xml")) {
                    parser = new t.a.f.g(new n_2());
                } else {
                    parser = new t.a.f.g(new t.a.f.b());
                }
                InputStream stream;
                if (body != null) {
                    stream = body.c().B0();
                } else {
                    stream = null;
                }
                String charsetName = charset.name();
                String baseUri = this.baseUri;
                Pattern charsetPattern = t.a.c.b.a;
                t.a.e.g document;
                if (stream != null) {
                    int bufferSize = t.a.d.a.j;
                    t.a.d.a input;
                    if (stream instanceof t.a.d.a) {
                        input = (t.a.d.a) stream;
                    } else {
                        // The wrapper supports mark and reset, so the first bytes can be peeked
                        // and then read again.
                        input = new t.a.d.a(stream, 32768, 0);
                    }
                    // The mark limit of 32768 covers the 5119-byte peek below, so reset stays
                    // valid.
                    input.mark(32768);
                    n.b.a.h.a.D(true, "maxSize must be 0 (unlimited) or larger");
                    n.b.a.h.a.D(true, "maxSize must be 0 (unlimited) or larger");
                    // Peek at the start of the stream to look for a byte order mark and charset declarations
                    int remaining = 5119;
                    byte[] chunk = new byte[5119];
                    ByteArrayOutputStream firstBytes = new ByteArrayOutputStream(5119);
                    // Copies at most 5119 bytes in total. A read that reaches the remaining count
                    // copies just the rest. Example: two reads of 4096 keep 4096 plus 1023.
                    while (true) {
                        int read = input.read(chunk);
                        if (read == -1) {
                            break;
                        }
                        if (read >= remaining) {
                            firstBytes.write(chunk, 0, remaining);
                            break;
                        }
                        remaining -= read;
                        firstBytes.write(chunk, 0, read);
                    }
                    ByteBuffer firstBuffer = ByteBuffer.wrap(firstBytes.toByteArray());
                    // One extra read shows whether the peek held the whole input: 1 means end of
                    // stream was already reached.
                    int fullyRead = input.read() == -1 ? 1 : 0;
                    // Rewinds the stream so the real parse starts again from the first byte.
                    input.reset();
                    firstBuffer.mark();
                    byte[] bom = new byte[4];
                    // With fewer than 4 bytes, bom stays zero-filled and none of the mark branches
                    // match.
                    if (firstBuffer.remaining() >= 4) {
                        firstBuffer.get(bom);
                        firstBuffer.rewind();
                    }
                    t.a.c.b.a bomCharset;
                    // A byte order mark overrides the charset taken from the content type. Only
                    // the UTF-8 case records that the mark must be skipped later.
                    if (bom[0] == 0 && bom[1] == 0 && bom[2] == -2 && bom[3] == -1
                            || bom[0] == -1 && bom[1] == -2 && bom[2] == 0 && bom[3] == 0) {
                        bomCharset = new t.a.c.b.a("UTF-32", false);
                    } else if (bom[0] == -2 && bom[1] == -1 || bom[0] == -1 && bom[1] == -2) {
                        bomCharset = new t.a.c.b.a("UTF-16", false);
                    } else if (bom[0] == -17 && bom[1] == -69 && bom[2] == -65) {
                        bomCharset = new t.a.c.b.a("UTF-8", true);
                    } else {
                        bomCharset = null;
                    }
                    if (bomCharset != null) {
                        charsetName = bomCharset.a;
                    }
                    // With no charset known, the peeked bytes are parsed as UTF-8 only to look for
                    // a declared charset.
                    if (charsetName == null) {
                        String decoded = Charset.forName("UTF-8").decode(firstBuffer).toString();
                        try {
                            document = parser.a.d(new StringReader(decoded), baseUri, parser);
                        } catch (t.a.b e) {
                            throw (IOException) e.getCause();
                        }
                        Iterator<j> metaTags = document.S("meta[http-equiv=content-type], meta[charset]").iterator();
                        String foundCharset = null;
                        // The first meta tag that yields a charset wins. For each tag, http-equiv
                        // content is checked before the charset attribute.
                        while (metaTags.hasNext()) {
                            o_2 meta = (j) metaTags.next();
                            if (meta.r("http-equiv")) {
                                String content = meta.d("content");
                                if (content != null) {
                                    Matcher matcher = t.a.c.b.a.matcher(content);
                                    if (matcher.find()) {
                                        foundCharset = t.a.c.b.a(matcher.group(1).trim().replace("charset=", ""));
                                    } else {
                                        foundCharset = null;
                                    }
                                } else {
                                    foundCharset = null;
                                }
                            }
                            if (foundCharset == null && meta.r("charset")) {
                                foundCharset = meta.d("charset");
                            }
                            if (foundCharset != null) {
                                break;
                            }
                        }
                        // Otherwise falls back to the encoding of a leading xml declaration, which
                        // may also sit inside a comment node.
                        if (foundCharset == null && document.j() > 0) {
                            o_2 firstNode = document.i(0);
                            m_2 declaration;
                            if (firstNode instanceof r_2) {
                                declaration = (r_2) firstNode;
                            } else if (firstNode instanceof t.a.e.e_2) {
                                t.a.e.e_2 comment = (t.a.e.e_2) firstNode;
                                if (comment.J()) {
                                    declaration = comment.I();
                                } else {
                                    declaration = null;
                                }
                            } else {
                                declaration = null;
                            }
                            if (declaration != null && declaration.G().equalsIgnoreCase("xml")) {
                                foundCharset = declaration.d("encoding");
                            }
                        }
                        String validCharset = t.a.c.b.a(foundCharset);
                        // If the declared charset is absent or UTF-8, the trial parse is kept only
                        // when the peek held the whole input. Otherwise the full stream is parsed
                        // again.
                        if (validCharset == null || validCharset.equalsIgnoreCase("UTF-8")) {
                            if (fullyRead == 0) {
                                document = null;
                            }
                        } else {
                            // Quotes are stripped before reuse, so 'utf-16' becomes utf-16, and
                            // the stream is reparsed with that charset.
                            charsetName = validCharset.trim().replaceAll("[\"']", "");
                            document = null;
                        }
                    } else {
                        // A charset known up front is used as is, and the document is parsed from
                        // the full stream below.
                        n.b.a.h.a.O(charsetName,
                                "Must set charset arg to character set of file to parse. Set to null to attempt to detect from HTML");
                        document = null;
                    }
                    if (document == null) {
                        if (charsetName == null) {
                            charsetName = "UTF-8";
                        }
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, charsetName), 32768);
                        // Skips the single character the UTF-8 mark decodes to, so it never
                        // reaches the parser.
                        if (bomCharset != null && bomCharset.b) {
                            reader.skip(1L);
                        }
                        try {
                            document = parser.a.d(reader, baseUri, parser);
                        } catch (t.a.b e) {
                            throw (IOException) e.getCause();
                        }
                        Charset documentCharset = Charset.forName(charsetName);
                        document.m.f = documentCharset;
                        // If the charset cannot encode, output switches to UTF-8 and the
                        // document's own charset declaration is rewritten to match.
                        if (!documentCharset.canEncode()) {
                            Charset utf8 = Charset.forName("UTF-8");
                            document.p = true;
                            t.a.e.g.a outputSettings = document.m;
                            outputSettings.f = utf8;
                            t.a.e.g.a.a_2 syntax = outputSettings.k;
                            if (syntax == t.a.e.g.a.a_2.html) {
                                // For HTML, updates the first meta charset tag or adds one to
                                // head, then removes any meta name=charset tags.
                                ArrayList metaCharsets = document.S("meta[charset]");
                                o_2 metaCharset;
                                if (metaCharsets.isEmpty()) {
                                    metaCharset = null;
                                } else {
                                    metaCharset = (j) metaCharsets.get(0);
                                }
                                if (metaCharset != null) {
                                    metaCharset.e("charset", document.m.f.displayName());
                                } else {
                                    j head = document.U("head", document);
                                    if (head != null) {
                                        o_2 newMeta = new j(t.a.f.h.a("meta", n.b.a.h.a.R(head).c), head.k, null);
                                        head.G(newMeta);
                                        newMeta.e("charset", document.m.f.displayName());
                                    }
                                }
                                Iterator<j> namedCharsets = document.S("meta[name=charset]").iterator();
                                while (namedCharsets.hasNext()) {
                                    namedCharsets.next().D();
                                }
                            } else if (syntax == t.a.e.g.a.a_2.xml) {
                                // For XML, updates a leading xml declaration in place, or inserts
                                // a new one at index 0.
                                o_2 firstNode = (o_2) document.k().get(0);
                                if (firstNode instanceof r_2) {
                                    m_2 declaration = (r_2) firstNode;
                                    if (declaration.G().equals("xml")) {
                                        declaration.e("encoding", document.m.f.displayName());
                                        if (declaration.d("version") != null) {
                                            declaration.e("version", "1.0");
                                        }
                                    } else {
                                        m_2 newDeclaration = new r_2("xml", false);
                                        newDeclaration.e("version", "1.0");
                                        newDeclaration.e("encoding", document.m.f.displayName());
                                        n.b.a.h.a.P(newDeclaration);
                                        document.c(0, newDeclaration);
                                    }
                                } else {
                                    m_2 newDeclaration = new r_2("xml", false);
                                    newDeclaration.e("version", "1.0");
                                    newDeclaration.e("encoding", document.m.f.displayName());
                                    n.b.a.h.a.P(newDeclaration);
                                    document.c(0, newDeclaration);
                                }
                            }
                        }
                    }
                    input.close();
                    return document;
                }
                // A null body yields an empty document that carries only the base URI.
                document = new t.a.e.g(baseUri);
                return document;
            } catch (Throwable thrown) {
                // Checked exceptions pass out unchanged, without being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        public HtmlDocumentConverter(String baseUri) {
            this.baseUri = baseUri;
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public u.h<l0, ?> b(Type type, Annotation[] annotations, b0 retrofit) {
        HtmlDocumentConverter converter;
        // Any other type gets null from this factory. The service base URL becomes the base URI of
        // parsed documents.
        if (type != null && type.equals(t.a.e.g.class)) {
            Objects.requireNonNull(retrofit);
            String baseUrl = retrofit.c_3.j;
            converter = new HtmlDocumentConverter(baseUrl);
        } else {
            converter = null;
        }
        return converter;
    }
}
