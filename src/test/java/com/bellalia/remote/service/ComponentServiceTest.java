/*
 * Exercises the remote service clients that ComponentService builds from one PropertyFileConfig,
 * against a StandInServer that is started once before the class and stopped after it. Each test
 * asks the factory for one client, calls it and checks the arrays or lists it returns. The survey
 * and orgc tests save data and read it back. The sign-in and attachment tests expect refusals and
 * empty results.
 */
package com.bellalia.remote.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellalia.remote.bean.GovernBean;
import com.bellalia.remote.bean.OrgcBean;
import com.bellalia.remote.stub.StandInServer;
import com.bellalia.util.GovernType;
import com.bellalia.util.PropertyFileConfig;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ComponentServiceTest {

	private static PropertyFileConfig config = new PropertyFileConfig();
	private static StandInServer server;
	private final ComponentService componentService = new ComponentService();

	@BeforeClass
	public static void startServer() throws Exception {
		config.setConfigPath("webservice.properties");
		server = new StandInServer(config);
		server.start();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	@Test
	public void surveyDataComesBackPerUserAndPerType() throws Exception {
		SurveyDataService service = componentService.getSurveyDataBeanService(config);
		// Saved counts: two PROVINCE rows for somchai, plus one PROVINCE row and one TUMBON row
		// for malee. So PROVINCE totals 3, somchai has 2, the 1 somchai lacks is malee's, and
		// HIGHWAY has none.
		service.saveGovernBasicDataByPermission(new GovernBean[] { new GovernBean(), new GovernBean() }, GovernType.PROVINCE, "somchai");
		service.saveGovernBasicDataByPermission(new GovernBean[] { new GovernBean() }, GovernType.PROVINCE, "malee");
		service.saveGovernBasicDataByPermission(new GovernBean[] { new GovernBean() }, GovernType.TUMBON, "malee");

		assertEquals(3, service.getGovernBasicDataAll(GovernType.PROVINCE).length);
		assertEquals(2, service.getGovernBasicDataByPermission(GovernType.PROVINCE, "somchai").length);
		assertEquals(1, service.getGovernBasicDataByNotHavePermission(GovernType.PROVINCE, "somchai").length);
		assertEquals(1, service.getGovernBasicDataAll(GovernType.TUMBON).length);
		assertEquals(0, service.getGovernBasicDataAll(GovernType.HIGHWAY).length);
	}

	@Test
	public void orgcBeansComeBackWithTheirNames() throws Exception {
		OrgcBeanService service = componentService.getOrgcBeanService(config);
		OrgcBean bean = new OrgcBean();
		bean.setId(7);
		bean.setOrgcName("สำนักงานทางหลวง");
		bean.setAmphId(12);
		service.saveOrgcBeanDataByPermission(new OrgcBean[] { bean }, "somchai");

		// Exactly one bean was saved, so each list holds only it. Its id and amphur id survive the
		// round trip, the name list holds its one name, and no province names exist.
		OrgcBean[] all = service.getAllOrgcBean();
		assertEquals(1, all.length);
		assertEquals(Integer.valueOf(7), all[0].getId());
		assertEquals(Integer.valueOf(12), all[0].getAmphId());
		assertEquals(Arrays.asList("สำนักงานทางหลวง"), service.getAllOrgcName());
		assertTrue(service.getAllProvinceName().isEmpty());
	}

	@Test
	public void signInServicesRefuse() throws Exception {
		PersonalBeanService personal = componentService.getPersonalBeanService(config);
		// Every sign-in and authorization call must answer false, null or an empty array for these
		// arguments.
		assertFalse(personal.isUserStable("somchai", "secret"));
		assertFalse(personal.ChangePassword("somchai", "secret"));
		assertNull(personal.getItemAfterAuthen("somchai", "secret"));

		AuthurizeBeanService authorize = componentService.getAuthurizeBeanService(config);
		assertFalse(authorize.UpdateAuthurizeBean(1, new String[] { "edit" }));
		assertArrayEquals(new String[0], authorize.getAuthurizeBean("somchai", "mis", "bridge", "edit"));
	}

	@Test
	public void attachmentServiceHoldsNoDocuments() throws Exception {
		AttachmentFileService service = componentService.getAttachmentBeanService(config);
		assertEquals(0, service.getDocumentBySurvey(1, 2, "Y", "somchai").length);
		assertEquals(0, service.getImageBySurvey(1, 2, "Y", "somchai").length);
		assertEquals(0, service.getImageMapBySurvey(1, 2, "Y", "somchai").length);
	}
}
