// Stand-in for the IntelliJ Platform host.
package com.intellij.openapi.projectRoots;

public enum JavaSdkVersion {
	JDK_1_0("1.0"), JDK_1_1("1.1"), JDK_1_2("1.2"), JDK_1_3("1.3"), JDK_1_4("1.4"), JDK_1_5("1.5"),
	JDK_1_6("1.6"), JDK_1_7("1.7"), JDK_1_8("1.8"), JDK_1_9("9"), JDK_10("10"), JDK_11("11"),
	JDK_12("12"), JDK_13("13"), JDK_14("14"), JDK_15("15"), JDK_16("16"), JDK_17("17"),
	JDK_18("18"), JDK_19("19"), JDK_20("20"), JDK_21("21");

	private final String myDescription;

	JavaSdkVersion(String description) {
		myDescription = description;
	}

	public String getDescription() {
		return myDescription;
	}

	public boolean isAtLeast(JavaSdkVersion version) {
		return compareTo(version) >= 0;
	}

	public static JavaSdkVersion fromVersionString(String versionString) {
		if (versionString == null) return null;
		String v = versionString.trim();
		if (v.startsWith("1.")) {
			v = v.substring(2);
		}
		int end = 0;
		while (end < v.length() && Character.isDigit(v.charAt(end))) end++;
		if (end == 0) return null;
		int feature = Integer.parseInt(v.substring(0, Math.min(end, 4)));
		JavaSdkVersion[] values = values();
		if (feature <= 9) return feature < values.length ? values[feature] : null;
		for (JavaSdkVersion version : values) {
			if (version.myDescription.equals(String.valueOf(feature))) return version;
		}
		return feature > 21 ? JDK_21 : null;
	}
}
