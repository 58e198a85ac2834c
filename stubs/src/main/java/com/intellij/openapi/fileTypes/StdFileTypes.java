// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.fileTypes;

public class StdFileTypes {
	public static final FileType XML = new FileType() {
		@Override
		public String getName() {
			return "XML";
		}

		@Override
		public String getDefaultExtension() {
			return "xml";
		}

		@Override
		public String toString() {
			return getName();
		}
	};

	private StdFileTypes() {
	}
}
