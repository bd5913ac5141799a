/*
 * Reads a zipped KML archive and turns its Placemark elements into MapRiverSystemBean objects
 * holding a name and a list of longitude/latitude points. parseKml finds the first entry named
 * like a KML file and hands its stream to parseXmlWithDom4j, which walks the element tree through
 * listNodes; getCoordinateList then returns the collected list. The list lives on the instance and
 * is never cleared, so parsing twice with one instance appends to the earlier results. The success
 * flag is static and shared by every instance.
 */
package com.pelrovan.environmental.utils;

import com.pelrovan.environmental.bean.MapLatBean;
import com.pelrovan.environmental.bean.MapRiverSystemBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class ReadKmlUtils {

    private static final String TAG = "ReadKmlUtils";

    /**
     * Returned directly by getCoordinateList, so callers see later additions too.
     */
    private ArrayList<MapRiverSystemBean> riverList = new ArrayList<>();
    /**
     * The Placemark currently being filled, replaced at each new Placemark.
     */
    private MapRiverSystemBean mapRiverBean = null;

    /**
     * Set to false at the start of each parseXmlWithDom4j call and to true only after a full tree
     * walk.
     */
    public static boolean addSampleSuccess = false;

    /**
     * The archive is opened twice: ZipInputStream lists entries in stored order, and ZipFile
     * supplies the matched entry's stream. Only the first entry ending in "kml" or "kmz" is
     * parsed, and parsing finishes before try-with-resources closes both. A file that is not a zip
     * gives false, and other I/O errors reach the caller.
     */
    public boolean parseKml(String path) throws Exception {
        File fileToRead = new File(path);
        try (ZipFile inZipFile = new ZipFile(fileToRead);
             ZipInputStream in = new ZipInputStream(new FileInputStream(fileToRead))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String fileName = entry.getName();
                if (fileName.endsWith("kml") || fileName.endsWith("kmz")) {
                    return parseXmlWithDom4j(inZipFile.getInputStream(entry));
                } else if (fileName.endsWith("png")) {
                    // PNG entries are skipped
                }
            }
        } catch (ZipException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public boolean parseXmlWithDom4j(InputStream inputStream) throws Exception {
        //创建SAXReader对象
        SAXReader saxReader = new SAXReader();
        addSampleSuccess = false;
        // 禁止解析外部实体
        try {
            // If the parser rejects either feature, the exception is printed and parsing goes on
            // with its defaults.
            saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        try {
            //加载xml
            org.dom4j.Document document = saxReader.read(inputStream);
            //获取xml的根节点
            Element eRoot = document.getRootElement();
            listNodes(eRoot);
            // Set only after the whole tree is walked; each parse starts it at false.
            addSampleSuccess = true;
        } catch (DocumentException e) {
            // Malformed XML lands here and leaves the flag false, which is what gets returned.
            e.printStackTrace();
        }
        return addSampleSuccess;
    }

    /**
     * Recursive depth-first walk: a Placemark is read into a new bean and added to riverList, then
     * the walk continues into every child of every node, Placemark or not.
     */
    private void listNodes(Element node) {
        try {
            if ("Placemark".equals(node.getName())) {
                mapRiverBean = new MapRiverSystemBean();
                Iterator<Element> children = node.elements().iterator();
                while (children.hasNext()) {
                    Element elm = children.next();
                    // Only direct children named "name" set the river name; if there are several,
                    // the last wins.
                    if ("name".equals(elm.getName())) {
                        mapRiverBean.setRiverName(elm.getText());
                    }
                }
                // Each MultiGeometry gets a fresh point list that replaces the bean's previous
                // one, so with several the bean keeps only the last. Within one MultiGeometry, the
                // points of all its polygons and boundary rings are joined in document order.
                Iterator<Element> iterator = node.elementIterator("MultiGeometry");
                while (iterator.hasNext()) {
                    Element multiGeometry = iterator.next();
                    ArrayList<MapLatBean> mapLatList = new ArrayList<>();
                    for (Element geometry : multiGeometry.elements()) {
                        if ("Polygon".equals(geometry.getName())) {
                            // Expects Polygon, then boundary, then ring, then coordinates,
                            // matching KML's outerBoundaryIs/innerBoundaryIs and LinearRing
                            // nesting; coordinates at any other depth are not found.
                            Iterator<Element> outer = geometry.elements().iterator();
                            while (outer.hasNext()) {
                                Element boundary = outer.next();
                                Iterator<Element> rings = boundary.elements().iterator();
                                while (rings.hasNext()) {
                                    Element ring = rings.next();
                                    Iterator<Element> coordinates = ring.elements().iterator();
                                    while (coordinates.hasNext()) {
                                        Element child = coordinates.next();
                                        if (child.getName().equals("coordinates")) {
                                            // "lon,lat[,alt]" tuples separated by any whitespace;
                                            // only the first two fields of each are read.
                                            String[] tuples = child.getText().trim().split("\\s+");
                                            for (String value : tuples) {
                                                MapLatBean coord = new MapLatBean();
                                                String[] values = value.split(",");
                                                // Field 0 is longitude and field 1 latitude, e.g.
                                                // "120.15,30.28,0" gives longitude 120.15 and
                                                // latitude 30.28.
                                                coord.setLongitude(Double.valueOf(values[0]));
                                                coord.setLatitude(Double.valueOf(values[1]));
                                                mapLatList.add(coord);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mapRiverBean.setMapLatList(mapLatList);
                }
                // Reached only when nothing above threw; a bad tuple, such as one without a comma,
                // skips adding this Placemark, but the walk below still runs.
                riverList.add(mapRiverBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Iterator<Element> iterator = node.elementIterator();
        while (iterator.hasNext()) {
            listNodes(iterator.next());
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MapRiverSystemBean> getCoordinateList() {
        return riverList;
    }

}
