/*
 * Stand-in server for the sibling applications behind ComponentService (system management,
 * document management, survey and org chart), which cannot be had here. It publishes the five
 * stand-in services with XFire on 127.0.0.1 at the URLs that webservice.properties gives, read
 * through PropertyFileConfig and PteUtil as the clients read them, and answers GET / with 200.
 */
package com.bellalia.remote.stub;

import com.bellalia.remote.service.AttachmentFileService;
import com.bellalia.remote.service.AuthurizeBeanService;
import com.bellalia.remote.service.OrgcBeanService;
import com.bellalia.remote.service.PersonalBeanService;
import com.bellalia.remote.service.SurveyDataService;
import com.bellalia.util.PropertyFileConfig;
import com.bellalia.util.PteUtil;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.xfire.DefaultXFire;
import org.codehaus.xfire.XFire;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.handler.ContextHandlerCollection;
import org.mortbay.jetty.nio.SelectChannelConnector;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

public class StandInServer {

	private final PropertyFileConfig config;
	private final ContextHandlerCollection contexts = new ContextHandlerCollection();
	private final Map<String, XFire> xfires = new HashMap<String, XFire>();
	private Server server;

	public StandInServer(PropertyFileConfig config) {
		this.config = config;
	}

	public void start() throws Exception {
		String systemUrl = PteUtil.getUrlPathWebService(config);
		server = new Server();
		SelectChannelConnector connector = new SelectChannelConnector();
		connector.setHost("127.0.0.1");
		connector.setPort(new URL(systemUrl).getPort());
		server.addConnector(connector);
		server.setHandler(contexts);

		publish(systemUrl, PersonalBeanService.class, new PersonalBeanServiceStandIn());
		publish(systemUrl, AuthurizeBeanService.class, new AuthurizeBeanServiceStandIn());
		publish(PteUtil.getUrlPathAttachService(config), AttachmentFileService.class, new AttachmentFileServiceStandIn());
		publish(PteUtil.getUrlPathSurveyDataService(config), SurveyDataService.class, new SurveyDataServiceStandIn());
		publish(PteUtil.getUrlPathOrgcService(config), OrgcBeanService.class, new OrgcBeanServiceStandIn());

		new Context(contexts, "/").addServlet(new ServletHolder(new HttpServlet() {
			protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
				response.setContentType("text/plain");
				response.getWriter().println("stand-in services");
			}
		}), "/*");
		server.start();
	}

	// The base URL is host/appname/pathservice: one context per app name, XFire's servlet at
	// /pathservice/*, and the service named after its interface.
	private void publish(String baseUrl, Class<?> iface, Object standIn) throws Exception {
		String path = new URL(baseUrl).getPath();
		int slash = path.indexOf('/', 1);
		String appPath = path.substring(0, slash);
		XFire xfire = xfires.get(appPath);
		if (xfire == null) {
			xfire = new DefaultXFire();
			xfires.put(appPath, xfire);
			Context context = new Context(contexts, appPath);
			context.setAttribute(XFireServlet.XFIRE_INSTANCE, xfire);
			context.addServlet(new ServletHolder(new XFireServlet()), path.substring(slash) + "/*");
		}
		Service service = new ObjectServiceFactory(xfire.getTransportManager()).create(iface);
		service.setInvoker(new BeanInvoker(standIn));
		xfire.getServiceRegistry().register(service);
	}

	public void stop() throws Exception {
		server.stop();
	}

	public static void main(String[] args) throws Exception {
		PropertyFileConfig config = new PropertyFileConfig();
		config.setConfigPath("webservice.properties");
		new StandInServer(config).start();
		System.out.println("Stand-in services on " + PteUtil.getUrlPathWebService(config));
	}
}
