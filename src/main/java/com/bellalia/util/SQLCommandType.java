/*
 * Names SQL keywords for selecting, filtering, joining and ordering query parts.
 */
package com.bellalia.util;

public enum SQLCommandType {
	SELECT,
	WHERE,
	FROM,
	/** QueryJoinType */
	INNER,
	OUTER,
	LEFT,
	RIGHT,
	JOIN,
	ORDER,
	DESC,
	ASC;
}
