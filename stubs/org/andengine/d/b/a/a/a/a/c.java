package org.andengine.d.b.a.a.a.a;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the engine's texture pack loader. It reads a texture element naming its image file,
 * with a textureregion element (id, x, y, width, height) for each region; the image file must be
 * there.
 */
public class c {
    private final String assetFolder;

    public c(final org.andengine.opengl.c.e textureManager, final String assetFolder) {
        this.assetFolder = assetFolder;
    }

    public b a(final AssetManager assets, final String file) throws org.andengine.d.b.a.a.a.a.a.a {
        try (InputStream in = assets.open(this.assetFolder + file)) {
            final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            assets.open(this.assetFolder + texture.getAttribute("file")).close();
            final j library = new j();
            final NodeList regions = texture.getElementsByTagName("textureregion");
            for (int n = 0; n < regions.getLength(); n++) {
                final Element region = (Element) regions.item(n);
                library.regions.put(Integer.parseInt(region.getAttribute("id")),
                        new k(number(region, "x"), number(region, "y"), number(region, "width"), number(region, "height")));
            }
            return new b(library);
        } catch (final Exception e) {
            throw new org.andengine.d.b.a.a.a.a.a.a(e);
        }
    }

    private static float number(final Element element, final String name) {
        return Float.parseFloat(element.getAttribute(name));
    }
}
