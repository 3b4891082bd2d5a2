/*
 * Hand-writes protobuf wire bytes with CodedOutputStream and parses them with the generated
 * CommunitySite, Themes, Section, Element and Channel classes. The tests check decoding,
 * byte-for-byte re-encoding, retention of unknown fields, oneof resolution and parse failures.
 * Messages with builder setters are built with builders. Pages, sites and themes are written field
 * by field through encode, and a child is nested by writing its encoded bytes as a
 * length-delimited field. siteBytes and themeBytes feed several tests, so changing their field
 * numbers or order changes what several assertions see.
 */
package com.zoho.eventz.proto.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zoho.eventz.proto.community.ElementsProto.Element;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import unnamed.ResourceTypes;

/** The site template and themes decoded, a channel built as a request body, messages encoded again: run through the generated messages' own entry points. */
public class ProtoMessagesTest {

    /** Writes fields by hand where the code has no builder setter (pages, sections, themes). */
    private interface Fields {
        /**
         * Gets an empty stream. Fields land on the wire in the order they are written here.
         */
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * Returns exactly the bytes the lambda wrote, with no tag or length around them.
     */
    private static byte[] encode(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers its writes, so without flush the array can come back short or
        // empty.
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * Returns a LocalizedString builder with one "en" value and ids derived from the text, so
     * "Home" gives "ls-Home" and "lv-Home". The builder is left unbuilt: callers either pass it to
     * a setter or call build().
     */
    private static LocalizedStringProto.LocalizedString.LocalizedStringBuilder text(String value) {
        return LocalizedStringProto.LocalizedString.newBuilder().setId("ls-" + value)
                .addLocaleValues(LocalizedStringProto.LocaleValue.newBuilder()
                        .setId("lv-" + value).setLanguageId("en").setValue(value));
    }

    /**
     * A section with two elements, text at index 0 and widget at index 1, so tests can reach both
     * oneof branches. Type REGULAR is what the unknown-enum test expects to keep.
     */
    private static SectionProto.Section section(String id, String heading) {
        return SectionProto.Section.newBuilder()
                .setId(id)
                .setName("intro")
                .setType(ResourceTypes.ResourceType.REGULAR)
                .setHidden(false)
                .setBuiltIn(false)
                .addElements(Element.newBuilder().setId(id + "-text")
                        .setText(Element.Text.newBuilder()
                                .setType(Element.Text.Type.HEADING1)
                                .setTextValue(text(heading))))
                .addElements(Element.newBuilder().setId(id + "-widget")
                        .setWidget(Element.Widget.newBuilder()
                                .setType(Element.Widget.WidgetType.AGENDA_LIST)
                                .addOptions(Element.Widget.WidgetOption.newBuilder()
                                        .setKey("limit").setStringValue("5"))))
                .build();
    }

    /**
     * Field numbers as the decode test reads them back: in a page, 1 is the id and 5 is hidden. In
     * the site, 1 is the id, 3 repeats for pages, 4 is the language, 8 is the theme and 9 the
     * favicon. Every message here writes its fields in ascending number order, which the
     * re-encoding test depends on.
     */
    private static byte[] siteBytes() throws IOException {
        final byte[] home = encode(out -> {
            out.writeString(1, "home");
            out.writeString(2, "Home");
            out.writeMessage(3, text("Home").build());
            out.writeMessage(4, section("s1", "Welcome"));
        });
        final byte[] agenda = encode(out -> {
            out.writeString(1, "agenda");
            out.writeString(2, "Agenda");
            out.writeMessage(3, text("Agenda").build());
            out.writeMessage(4, section("s2", "Schedule"));
            // Only the agenda page writes hidden, so home decodes as not hidden by default.
            out.writeBool(5, true);
        });
        final byte[] theme = themeBytes("classic", "#999999", false);
        final byte[] favIcon = encode(out -> out.writeString(1, "img-1"));
        return encode(out -> {
            out.writeString(1, "site-1");
            // Writing field 3 twice appends two pages in order, so home is index 0 and agenda
            // index 1.
            out.writeBytes(3, ByteString.copyFrom(home));
            out.writeBytes(3, ByteString.copyFrom(agenda));
            out.writeString(4, "en");
            out.writeBytes(8, ByteString.copyFrom(theme));
            out.writeBytes(9, ByteString.copyFrom(favIcon));
            out.writeString(100, "3.1");
        });
    }

    @Test
    public void decodesSiteTemplateDownToElements() throws IOException {
        byte[] bytes = siteBytes();
        // Parsing from an array and from a stream must give equal messages.
        CommunitySiteProto.CommunitySite site = CommunitySiteProto.CommunitySite.parseFrom(bytes);
        CommunitySiteProto.CommunitySite fromStream =
                CommunitySiteProto.CommunitySite.parseFrom(new ByteArrayInputStream(bytes));

        assertEquals(site, fromStream);
        assertEquals("site-1", site.getId());
        assertEquals("en", site.getLanguageId());
        assertEquals("classic", site.getTheme().getCode());
        assertEquals("img-1", site.getFavIcon().getId());
        assertEquals(2, site.getPagesCount());
        PageProto.Page agenda = site.getPages(1);
        assertEquals("agenda", agenda.getId());
        assertTrue(agenda.getHidden());
        assertFalse(site.getPages(0).getHidden());

        // The agenda page's single section, written through its field 4.
        SectionProto.Section section = agenda.getSections(0);
        assertEquals("s2", section.getId());
        assertEquals(ResourceTypes.ResourceType.REGULAR, section.getType());
        assertEquals(2, section.getElementsCount());
        Element textElement = section.getElements(0);
        assertEquals(Element.ElementOneofCase.TEXT, textElement.getElementOneofCase());
        assertEquals(Element.Text.Type.HEADING1, textElement.getText().getType());
        assertEquals("Schedule",
                textElement.getText().getTextValue().getLocaleValues(0).getValue());
        Element widgetElement = section.getElements(1);
        assertTrue(widgetElement.hasWidget());
        assertFalse(widgetElement.hasText());
        assertEquals(Element.Widget.WidgetType.AGENDA_LIST, widgetElement.getWidget().getType());
        Element.Widget.WidgetOption option = widgetElement.getWidget().getOptions(0);
        assertEquals("limit", option.getKey());
        assertEquals("5", option.getStringValue());
    }

    /**
     * Field 2 of a Color is read as the flat value and selects the FLAT oneof case.
     */
    private static byte[] colorBytes(final String flat) throws IOException {
        return encode(out -> out.writeString(2, flat));
    }

    /**
     * Nests three levels: the colour goes in field 1 of the greys, read as the default grey; the
     * greys go in field 4 of the colours; and the colours go in field 15 of the theme. Field 50
     * holds one variation whose code, in its field 2, is the theme code plus "-dark". Hidden is
     * written even when false, and siteBytes carries such a theme into the byte-for-byte round
     * trip, so that explicit false must be written back too.
     */
    private static byte[] themeBytes(final String code, final String grey, final boolean hidden)
            throws IOException {
        final byte[] greys = encode(out -> out.writeBytes(1, ByteString.copyFrom(colorBytes(grey))));
        final byte[] colors = encode(out -> out.writeBytes(4, ByteString.copyFrom(greys)));
        final byte[] variation = encode(out -> out.writeString(2, code + "-dark"));
        return encode(out -> {
            out.writeString(1, code);
            out.writeString(2, "Theme " + code);
            out.writeBool(4, hidden);
            out.writeBytes(15, ByteString.copyFrom(colors));
            out.writeBytes(50, ByteString.copyFrom(variation));
        });
    }

    @Test
    public void decodesThemesWithColoursAndVariations() throws IOException {
        final byte[] first = themeBytes("classic", "#999999", false);
        final byte[] second = themeBytes("modern", "#777777", true);
        byte[] bytes = encode(out -> {
            // Field 1 repeats for themes, so "classic" is index 0 and "modern" index 1. Field 10
            // is the static server.
            out.writeBytes(1, ByteString.copyFrom(first));
            out.writeBytes(1, ByteString.copyFrom(second));
            out.writeString(10, "https://static.example");
        });

        ThemeProto.Themes themes = ThemeProto.Themes.parseFrom(bytes);

        assertEquals(2, themes.getThemesCount());
        assertEquals("https://static.example", themes.getStaticServer());
        ThemeProto.Theme modern = themes.getThemes(1);
        assertEquals("modern", modern.getCode());
        assertEquals("Theme modern", modern.getName());
        assertTrue(modern.getHidden());
        assertFalse(themes.getThemes(0).getHidden());
        assertEquals("#777777", modern.getColors().getGreys().getDefaultGrey().getFlat());
        assertEquals(ColorProto.Color.OneofCase.FLAT,
                modern.getColors().getGreys().getDefaultGrey().getColorOneofCase());
        assertEquals("modern-dark", modern.getVariations(0).getCode());
    }

    @Test
    public void channelBuiltAsRequestBodyParsesBackFromStream() throws IOException {
        // Fields set to empty strings still count as set: after parsing, hasWmsChatId is true, so
        // the empty value travels on the wire.
        ChannelProto.Channel channel = ChannelProto.Channel.newBuilder()
                .setId("")
                .setWmsChatId("")
                .setCreatedBy("")
                .setLastUpdatedBy("")
                .setCreatedTime("")
                .setLastUpdatedTime("")
                .setType(ChannelProto.Channel.ChannelType.CUSTOM)
                .setDescription(text("About the talks"))
                .setName(text("General"))
                .build();

        ChannelProto.Channel parsed = ChannelProto.Channel.parseFrom(
                new ByteArrayInputStream(channel.toByteArray()));

        assertEquals(ChannelProto.Channel.ChannelType.CUSTOM, parsed.getType());
        assertEquals("General", parsed.getName().getLocaleValues(0).getValue());
        assertEquals("About the talks", parsed.getDescription().getLocaleValues(0).getValue());
        assertTrue(parsed.hasWmsChatId());
        // Equality covers every field, including those set to empty strings.
        assertEquals(channel, parsed);
    }

    @Test
    public void reEncodingGivesTheSameBytes() throws IOException {
        byte[] bytes = siteBytes();
        CommunitySiteProto.CommunitySite site = CommunitySiteProto.CommunitySite.parseFrom(bytes);

        // Three encoding paths must agree with the hand-written input. This holds only because
        // encode wrote each message's fields in ascending number order (1, 3, 3, 4, 8, 9, 100 for
        // the site), the order generated code writes them.
        assertArrayEquals(bytes, site.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        site.writeTo(out);
        assertArrayEquals(bytes, out.toByteArray());
        // The computed size must match the array length without encoding again.
        assertEquals(bytes.length, site.getSerializedSize());

        // A Themes wrapper holding one hidden theme "a" must round-trip unchanged on its own as
        // well.
        byte[] themes = encode(o -> o.writeBytes(1, ByteString.copyFrom(themeBytes("a", "#111111", true))));
        assertArrayEquals(themes, ThemeProto.Themes.parseFrom(themes).toByteArray());
    }

    @Test
    public void unknownFieldsAndUnknownEnumNumbersSurviveARoundTrip() throws IOException {
        // A valid section followed by field 6 as an enum number the generated enum lacks, and by
        // field 77, which no known field uses.
        final byte[] known = section("s9", "Hi").toByteArray();
        byte[] bytes = encode(out -> {
            out.writeRawBytes(known);
            out.writeEnum(6, 42);          // type: no ResourceType has number 42
            out.writeString(77, "future"); // a field this version does not know
        });

        SectionProto.Section section = SectionProto.Section.parseFrom(bytes);

        // The unknown number does not replace the type read before it.
        assertEquals(ResourceTypes.ResourceType.REGULAR, section.getType());
        // The unrecognised enum value and field 77 are kept as unknown fields and written back, so
        // parsing again gives an equal message. ISO-8859-1 maps each byte to one char, so the
        // search for "future" sees the raw bytes.
        SectionProto.Section again = SectionProto.Section.parseFrom(section.toByteArray());
        assertEquals(section, again);
        assertTrue(new String(again.toByteArray(), "ISO-8859-1").contains("future"));
        // Same size as the input, so nothing was dropped or added on the way.
        assertEquals(bytes.length, again.getSerializedSize());
    }

    @Test
    public void lastOneofMemberOnTheWireWins() throws IOException {
        // Two encodings of an Element with the same id "x": the first sets the text branch, the
        // second the widget branch.
        final byte[] text = Element.newBuilder().setId("x")
                .setText(Element.Text.newBuilder().setType(Element.Text.Type.QUOTE)
                        .setTextValue(text("t"))).build().toByteArray();
        final byte[] widget = Element.newBuilder().setId("x")
                .setWidget(Element.Widget.newBuilder()
                        .setType(Element.Widget.WidgetType.FOOTER)).build().toByteArray();

        Element element = Element.parseFrom(encode(out -> {
            // Concatenated encodings parse as one merged message, so for a oneof the member
            // written later replaces the earlier one.
            out.writeRawBytes(text);
            out.writeRawBytes(widget);
        }));

        assertEquals(Element.ElementOneofCase.WIDGET, element.getElementOneofCase());
        assertFalse(element.hasText());
        // The cleared branch reads back as the shared default instance, not as null.
        assertSame(Element.Text.getDefaultInstance(), element.getText());
    }

    @Test
    public void malformedOrIncompleteInputThrows() throws IOException {
        byte[] truncated = {0x0A, 0x05, 'a', 'b'}; // field 1 says 5 bytes, only 2 follow
        // parseFrom must throw rather than return a partial site.
        try {
            CommunitySiteProto.CommunitySite.parseFrom(truncated);
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            // A lone 0xFF is a varint tag byte with its continuation bit set and nothing after it,
            // so reading the tag runs off the end of the stream.
            ChannelProto.Channel.parseFrom(new ByteArrayInputStream(new byte[] {(byte) 0xFF}));
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
        // A theme variation without its required code makes the whole Themes message incomplete.
        final byte[] theme = encode(out -> out.writeBytes(50, ByteString.copyFrom(new byte[0])));
        try {
            // The empty variation sits inside a theme inside Themes, so the completeness check
            // reaches two levels down and fails at the top-level parse.
            ThemeProto.Themes.parseFrom(encode(out -> out.writeBytes(1, ByteString.copyFrom(theme))));
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
