/*
 * Holds promotion catalogues in public lists: each catalogue has an id, a description, a name and
 * its own item list, and each item carries share logo, content, links and menu entry; all lists
 * stay null until filled.
 */
package model;

import java.util.ArrayList;

/** Promotion catalogues (service KINGPOINTAPP_001_008_001_002): titles[i] names groups[i]. */
public class GeneralizeData {
	public ArrayList<GeneralizeCatalog> groups;
	public ArrayList<String> titles;

	public static class GeneralizeCatalog {
		public String id;
		public String desc;
		public String catalogName;
		public ArrayList<GeneralizeItem> items;
	}

	public static class GeneralizeItem {
		public String shareLogo;
		public String content;
		public String id;
		public String title;
		public String menuImage;
		public String menuCode;
		public String menuName;
		public String contentUrl;
		public String menuUrl;
		public String catalogId;
	}
}
