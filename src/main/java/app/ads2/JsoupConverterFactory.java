/*
 * Lets Retrofit return a jsoup Document for endpoints declared with that type. The converter takes
 * its charset from the Content-Type header, uses the XML parser for XML media types and the HTML
 * parser otherwise, and peeks at the first bytes through a marked stream, where a byte order mark
 * overrides the header charset. After the peek the stream is reset, so the full parse starts again
 * from the first byte. When the chosen charset cannot encode, output and the document's charset
 * declaration switch to UTF-8. A null body gives an empty Document.
 */
package app.ads2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.jsoup.helper.Validate;
import org.jsoup.internal.ConstrainableInputStream;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.XmlDeclaration;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;
import org.jsoup.parser.XmlTreeBuilder;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsoupConverterFactory extends Converter.Factory {
    /**
     * Shared factory instance; it holds no state, since each converter receives its base URL when
     * created.
     */
    public static final JsoupConverterFactory INSTANCE = new JsoupConverterFactory();

    /**
     * Converts one ResponseBody into a Document; baseUri is the Retrofit base URL, which jsoup
     * uses to resolve relative links in the parsed page.
     */
    public static final class HtmlDocumentConverter implements Converter {
        public final String baseUri;

        @Override
        public Object convert(Object value) {
            try {
                ResponseBody body = (ResponseBody) value;
                Charset charset;
                // Charset comes from the Content-Type charset parameter, falling back to UTF-8
                // when the body, the header or the parameter is missing. Example: text/html;
                // charset=ISO-8859-1 gives ISO-8859-1.
                if (body != null) {
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(null);
                        if (charset == null) {
                            charset = Charset.forName("UTF-8");
                        }
                    } else {
                        charset = Charset.forName("UTF-8");
                    }
                } else {
                    charset = Charset.forName("UTF-8");
                }
                // A null body becomes the string "null" here, which selects the HTML parser. Parameters
                // such as the charset are left out of the compared type.
                String mediaType = String.valueOf(body != null ? body.contentType() : null).split(";")[0].trim();
                int hashCode = mediaType.hashCode();
                Parser parser;
                // The hash test only decides which string comparison runs; the equals calls make
                // the choice, so exactly text/xml and application/xml get the XML tree builder and
                // everything else is parsed as HTML.
                if (hashCode != -1248326952 ? hashCode == -1004727243 && mediaType.equals("text/xml")
                        : mediaType.equals("application/xml")) {
                    parser = new Parser(new XmlTreeBuilder());
                } else {
                    parser = new Parser(new HtmlTreeBuilder());
                }
                InputStream stream;
                if (body != null) {
                    stream = body.byteStream();
                } else {
                    stream = null;
                }
                String charsetName = charset.name();
                String baseUri = this.baseUri;
                Document document;
                // A null body has no stream and skips to the empty Document at the end of the
                // method.
                if (stream != null) {
                    ConstrainableInputStream input;
                    // Wrapping gives a stream that supports mark and reset with a 32768-byte
                    // buffer; a maximum size of 0 means no limit.
                    if (stream instanceof ConstrainableInputStream) {
                        input = (ConstrainableInputStream) stream;
                    } else {
                        input = ConstrainableInputStream.wrap(stream, 32768, 0);
                    }
                    // The mark must cover everything read before reset. A read can return more
                    // than the loop keeps, so the peek consumes at most 5118 plus 5119, or 10237
                    // bytes, plus one extra byte, well inside 32768.
                    input.mark(32768);
                    Validate.isTrue(true, "maxSize must be 0 (unlimited) or larger");
                    Validate.isTrue(true, "maxSize must be 0 (unlimited) or larger");
                    // Peek at the start of the stream to look for a byte order mark and charset declarations
                    int remaining = 5119;
                    byte[] chunk = new byte[5119];
                    ByteArrayOutputStream firstBytes = new ByteArrayOutputStream(5119);
                    // Reads until 5119 bytes are kept or the stream ends. Example: reads of 4096
                    // and then 4096 keep 4096, lower remaining to 1023, then keep only 1023 and
                    // stop at 5119, with 3073 bytes read but not kept.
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
                    // One extra byte tells whether the peek already reached the end: 1 if nothing
                    // followed it. Reset comes after this read, so that byte is replayed too.
                    int fullyRead = input.read() == -1 ? 1 : 0;
                    input.reset();
                    firstBuffer.mark();
                    byte[] bom = new byte[4];
                    // With fewer than 4 bytes the array stays all zeros, which matches none of the
                    // patterns below, so no byte order mark is found.
                    if (firstBuffer.remaining() >= 4) {
                        firstBuffer.get(bom);
                        // Rewinding returns the buffer to its start, so a later decode of the peek
                        // includes every byte.
                        firstBuffer.rewind();
                    }
                    CharsetDetection.BomCharset bomCharset;
                    if (bom[0] == 0 && bom[1] == 0 && bom[2] == -2 && bom[3] == -1
                            || bom[0] == -1 && bom[1] == -2 && bom[2] == 0 && bom[3] == 0) {
                        bomCharset = new CharsetDetection.BomCharset("UTF-32", false);
                    } else if (bom[0] == -2 && bom[1] == -1 || bom[0] == -1 && bom[1] == -2) {
                        bomCharset = new CharsetDetection.BomCharset("UTF-16", false);
                    } else if (bom[0] == -17 && bom[1] == -69 && bom[2] == -65) {
                        // Only the UTF-8 mark is flagged for skipping: its three bytes decode to a
                        // single character, which the reader drops before parsing.
                        bomCharset = new CharsetDetection.BomCharset("UTF-8", true);
                    } else {
                        bomCharset = null;
                    }
                    // A byte order mark wins over the header charset.
                    if (bomCharset != null) {
                        charsetName = bomCharset.charset;
                    }
                    // In this branch the peeked bytes are parsed as UTF-8, then meta tags and an
                    // XML declaration are searched for a declared charset.
                    if (charsetName == null) {
                        String decoded = Charset.forName("UTF-8").decode(firstBuffer).toString();
                        try {
                            document = parser.parseInput(new StringReader(decoded), baseUri);
                        } catch (UncheckedIOException e) {
                            // The reader failure surfaces as its IOException, which the outer
                            // catch rethrows unchanged.
                            throw (IOException) e.getCause();
                        }
                        Iterator<Element> metaTags = document.select("meta[http-equiv=content-type], meta[charset]").iterator();
                        String foundCharset = null;
                        // Stops at the first meta that gives a charset. A http-equiv content is
                        // matched against CharsetDetection.charsetPattern, and its first group is
                        // trimmed, stripped of charset= and validated; otherwise a charset
                        // attribute is taken as is.
                        while (metaTags.hasNext()) {
                            Node meta = metaTags.next();
                            if (meta.hasAttr("http-equiv")) {
                                String content = meta.attr("content");
                                if (content != null) {
                                    Matcher matcher = CharsetDetection.charsetPattern.matcher(content);
                                    if (matcher.find()) {
                                        foundCharset = CharsetDetection.validateCharset(matcher.group(1).trim().replace("charset=", ""));
                                    } else {
                                        foundCharset = null;
                                    }
                                } else {
                                    foundCharset = null;
                                }
                            }
                            if (foundCharset == null && meta.hasAttr("charset")) {
                                foundCharset = meta.attr("charset");
                            }
                            if (foundCharset != null) {
                                break;
                            }
                        }
                        // With no meta charset, the encoding attribute can come from an XML
                        // declaration that is the first node, or from a first comment that jsoup
                        // reads as one.
                        if (foundCharset == null && document.childNodeSize() > 0) {
                            Node firstNode = document.childNode(0);
                            XmlDeclaration declaration;
                            if (firstNode instanceof XmlDeclaration) {
                                declaration = (XmlDeclaration) firstNode;
                            } else if (firstNode instanceof Comment) {
                                Comment comment = (Comment) firstNode;
                                if (comment.isXmlDeclaration()) {
                                    declaration = comment.asXmlDeclaration();
                                } else {
                                    declaration = null;
                                }
                            } else {
                                declaration = null;
                            }
                            if (declaration != null && declaration.name().equalsIgnoreCase("xml")) {
                                foundCharset = declaration.attr("encoding");
                            }
                        }
                        String validCharset = CharsetDetection.validateCharset(foundCharset);
                        // With no usable charset, or UTF-8, the peek parse is kept only if it
                        // covered the whole body; any other valid charset forces a reparse under
                        // that name with quotes removed.
                        if (validCharset == null || validCharset.equalsIgnoreCase("UTF-8")) {
                            if (fullyRead == 0) {
                                document = null;
                            }
                        } else {
                            charsetName = validCharset.trim().replaceAll("[\"']", "");
                            document = null;
                        }
                    } else {
                        // An empty charset name throws here; otherwise document stays null, so the
                        // whole stream is parsed below.
                        Validate.notEmpty(charsetName,
                                "Must set charset arg to character set of file to parse. Set to null to attempt to detect from HTML");
                        document = null;
                    }
                    if (document == null) {
                        if (charsetName == null) {
                            charsetName = "UTF-8";
                        }
                        // The reader starts at the reset mark, so it sees the peeked bytes again;
                        // an unknown charset name throws here, and the outer catch rethrows it.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, charsetName), 32768);
                        if (bomCharset != null && bomCharset.offset) {
                            reader.skip(1L);
                        }
                        try {
                            document = parser.parseInput(reader, baseUri);
                        } catch (UncheckedIOException e) {
                            throw (IOException) e.getCause();
                        }
                        // Output settings follow the input charset, so serializing the document
                        // writes it back in that encoding.
                        Charset documentCharset = Charset.forName(charsetName);
                        document.outputSettings().charset(documentCharset);
                        // A charset that can decode but not encode cannot serve for output, so
                        // output switches to UTF-8 and the in-document declaration is rewritten to
                        // match.
                        if (!documentCharset.canEncode()) {
                            Charset utf8 = Charset.forName("UTF-8");
                            document.updateMetaCharsetElement(true);
                            Document.OutputSettings outputSettings = document.outputSettings();
                            outputSettings.charset(utf8);
                            Document.OutputSettings.Syntax syntax = outputSettings.syntax();
                            // HTML: the first meta charset is updated, or one is appended to head
                            // if none exists, and every meta name=charset tag is removed.
                            if (syntax == Document.OutputSettings.Syntax.html) {
                                ArrayList metaCharsets = document.select("meta[charset]");
                                Node metaCharset;
                                if (metaCharsets.isEmpty()) {
                                    metaCharset = null;
                                } else {
                                    metaCharset = (Element) metaCharsets.get(0);
                                }
                                if (metaCharset != null) {
                                    metaCharset.attr("charset", document.charset().displayName());
                                } else {
                                    Element head = document.head();
                                    if (head != null) {
                                        Element newMeta = head.appendElement("meta");
                                        newMeta.attr("charset", document.charset().displayName());
                                    }
                                }
                                Iterator<Element> namedCharsets = document.select("meta[name=charset]").iterator();
                                while (namedCharsets.hasNext()) {
                                    namedCharsets.next().remove();
                                }
                            } else if (syntax == Document.OutputSettings.Syntax.xml) {
                                // XML: a leading xml declaration gets the new encoding and version
                                // 1.0; any other first node gets a new declaration prepended
                                // before it.
                                Node firstNode = document.childNode(0);
                                if (firstNode instanceof XmlDeclaration) {
                                    XmlDeclaration declaration = (XmlDeclaration) firstNode;
                                    if (declaration.name().equals("xml")) {
                                        declaration.attr("encoding", document.charset().displayName());
                                        if (declaration.attr("version") != null) {
                                            declaration.attr("version", "1.0");
                                        }
                                    } else {
                                        XmlDeclaration newDeclaration = new XmlDeclaration("xml", false);
                                        newDeclaration.attr("version", "1.0");
                                        newDeclaration.attr("encoding", document.charset().displayName());
                                        Validate.notNull(newDeclaration);
                                        document.prependChild(newDeclaration);
                                    }
                                } else {
                                    XmlDeclaration newDeclaration = new XmlDeclaration("xml", false);
                                    newDeclaration.attr("version", "1.0");
                                    newDeclaration.attr("encoding", document.charset().displayName());
                                    Validate.notNull(newDeclaration);
                                    document.prependChild(newDeclaration);
                                }
                            }
                        }
                    }
                    // Closing here ends the stream only on this path; the null-body path has
                    // nothing to close.
                    input.close();
                    return document;
                }
                document = new Document(baseUri);
                return document;
            } catch (Throwable thrown) {
                // Any failure, checked or not, propagates as thrown without wrapping, so Retrofit
                // callers see the original IOException.
                throw sneakyThrow(thrown);
            }
        }

        public HtmlDocumentConverter(String baseUri) {
            this.baseUri = baseUri;
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as is; the
            // RuntimeException return type lets callers write throw before the call.
            throw (T) thrown;
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        HtmlDocumentConverter converter;
        // Only a declared Document type gets a converter, built with the Retrofit base URL;
        // returning null tells Retrofit to ask the next converter factory.
        if (type != null && type.equals(Document.class)) {
            Objects.requireNonNull(retrofit);
            String baseUrl = retrofit.baseUrl().toString();
            converter = new HtmlDocumentConverter(baseUrl);
        } else {
            converter = null;
        }
        return converter;
    }
}
