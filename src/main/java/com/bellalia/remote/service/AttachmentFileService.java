/*
 * Remote contract, proxied by ComponentService, that lists attachment beans of a survey
 * (documents, images or image maps), each filtered by the same id, infoType, depFlag and userName.
 */
package com.bellalia.remote.service;

import com.bellalia.remote.bean.AttachmentBean;

public interface AttachmentFileService {
	public AttachmentBean[] getDocumentBySurvey(Integer id, Integer infoType, String depFlag, String userName);
	public AttachmentBean[] getImageBySurvey(Integer id, Integer infoType, String depFlag, String userName);
	public AttachmentBean[] getImageMapBySurvey(Integer id, Integer infoType, String depFlag, String userName);
}
