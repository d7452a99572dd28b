package com.bellalia.util;

/**
 * Government unit levels. The inline comments give each level's local name.
 */
public enum GovernType {
	OFFICE,//ส่วนกลาง
	PROVINCE,//ระดับจังหวัด
	DISTRICT,//ระดับอำเภอ
	TUMBON,//ระดับตำบล
	HIGHWAY//ทางหลวง
}
