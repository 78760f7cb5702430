/*
 * Builds a path string starting with $ from parallel arrays, one step per index below typeRef. For
 * typeRef 2, pathState {1, 3}, firstAttributeIndex {4, 0} and pathNamespace {null, "id"}, the
 * result is $[4].id; states outside 1 to 5 add nothing.
 */
package unnamed;

public final class TypePathBuilder {

	public static String buildNamePath(int typeRef, int[] pathState, String[] pathNamespace,



	int[] firstAttributeIndex) {

		StringBuilder out = new StringBuilder();



		out.append('$');



		final int length = typeRef;

		for (int i = 0; i < length; ++i) {

			switch (pathState[i]) {

				// indexed element: append "[index]"
				case 1:

				case 2:

					out.append('[').append(firstAttributeIndex[i]).append(']');

					break;

				// named member: append ".name"
				case 3:

				case 4:

				case 5:

					out.append('.');

					// A null name still leaves the dot, so that step appears as a bare period.
					if (pathNamespace[i] != null) {

						out.append(pathNamespace[i]);

					}

					break;

			}

		}

		return out.toString();

	}
}
