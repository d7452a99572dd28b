/*
 * Builds client proxies for five remote services with XFire. Each getter joins a base path from
 * PteUtil and a relative path read from propertyFileConfig with "/". It then builds a service
 * model from the service interface with ObjectServiceFactory and has XFireProxyFactory create a
 * proxy whose calls go to that URL. Nothing is cached, so every call builds a new proxy.
 */
package com.bellalia.remote.service;

import com.bellalia.util.PropertyFileConfig;
import com.bellalia.util.PteUtil;

import java.net.MalformedURLException;

import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

public class ComponentService {
	
	public PersonalBeanService getPersonalBeanService(PropertyFileConfig propertyFileConfig) throws MalformedURLException{
		// The personal and authorization services share the base path from getUrlPathWebService;
		// the other three each use their own PteUtil method.
		String url = PteUtil.getUrlPathWebService(propertyFileConfig)+"/"+
					propertyFileConfig.getConfig("url.systemmanage.service.personal");
		Service serviceModel = new ObjectServiceFactory().create(PersonalBeanService.class);
		// The cast holds because the model was built from the same interface. A malformed URL
		// surfaces here as MalformedURLException.
		PersonalBeanService perService = (PersonalBeanService) new XFireProxyFactory().create(serviceModel, url);

		return perService;
	}
	
	public AuthurizeBeanService getAuthurizeBeanService(PropertyFileConfig propertyFileConfig) throws MalformedURLException{
		String url = PteUtil.getUrlPathWebService(propertyFileConfig)+"/"+
				propertyFileConfig.getConfig("url.systemmanage.service.authen");
		// Same steps as getPersonalBeanService, differing only in the interface and the config
		// key.
		Service serviceModel = new ObjectServiceFactory().create(AuthurizeBeanService.class);
		AuthurizeBeanService authurize = (AuthurizeBeanService) new XFireProxyFactory().create(serviceModel, url);
		return authurize;
	}
	
	public AttachmentFileService getAttachmentBeanService(PropertyFileConfig propertyFileConfig) throws MalformedURLException{
		String url = PteUtil.getUrlPathAttachService(propertyFileConfig)+"/"+
				propertyFileConfig.getConfig("url.docmanage.service.attach");
		Service serviceModel = new ObjectServiceFactory().create(AttachmentFileService.class);
		AttachmentFileService service = (AttachmentFileService) new XFireProxyFactory().create(serviceModel, url);
		return service;
	}
	
	public SurveyDataService getSurveyDataBeanService(PropertyFileConfig propertyFileConfig) throws MalformedURLException{
		String url = PteUtil.getUrlPathSurveyDataService(propertyFileConfig)+"/"+
				propertyFileConfig.getConfig("url.survey.service.data");
		Service serviceModel = new ObjectServiceFactory().create(SurveyDataService.class);
		SurveyDataService service = (SurveyDataService) new XFireProxyFactory().create(serviceModel, url);
		return service;
	}
	
	public OrgcBeanService getOrgcBeanService(PropertyFileConfig propertyFileConfig) throws MalformedURLException{
		String url = PteUtil.getUrlPathOrgcService(propertyFileConfig)+"/"+
				propertyFileConfig.getConfig("url.orgc.service.data");
		Service serviceModel = new ObjectServiceFactory().create(OrgcBeanService.class);
		OrgcBeanService service = (OrgcBeanService) new XFireProxyFactory().create(serviceModel, url);
		return service;
	}
	
}
