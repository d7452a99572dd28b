/*
 * Stand-in for the document management application's attachment service. It holds no
 * documents, so every look-up answers an empty array.
 */
package com.bellalia.remote.stub;

import com.bellalia.remote.bean.AttachmentBean;
import com.bellalia.remote.service.AttachmentFileService;

public class AttachmentFileServiceStandIn implements AttachmentFileService {

	public AttachmentBean[] getDocumentBySurvey(Integer id, Integer infoType, String depFlag, String userName) {
		return new AttachmentBean[0];
	}

	public AttachmentBean[] getImageBySurvey(Integer id, Integer infoType, String depFlag, String userName) {
		return new AttachmentBean[0];
	}

	public AttachmentBean[] getImageMapBySurvey(Integer id, Integer infoType, String depFlag, String userName) {
		return new AttachmentBean[0];
	}
}
