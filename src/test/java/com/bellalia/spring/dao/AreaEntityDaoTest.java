/*
 * Stores a small linked set of area rows and checks the generic DAO read, update and delete calls
 * on them. Before each test the tables are emptied through DaoContext and refilled. The rows are
 * province 10, amphur 1006 under it, amphur 1005 with no province, tumbon 100601 under 1006, road
 * 1, local administration 5, and two bridges on that road and tumbon. Only bridge 1 is linked to
 * the administration, and the tests rely on these ids and links.
 */
package com.bellalia.spring.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellalia.entitybean.Amphur;
import com.bellalia.entitybean.Bridge;
import com.bellalia.entitybean.LocalAdministration;
import com.bellalia.entitybean.Province;
import com.bellalia.entitybean.Road;
import com.bellalia.entitybean.Tumbon;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AreaEntityDaoTest {

	/**
	 * The DAO beans come from the single Spring context that DaoContext builds, so every test uses
	 * the same beans and database.
	 */
	private final GenericDao<Province, Integer> provinceDao = DaoContext.bean("provinceDao");
	private final GenericDao<Amphur, Integer> amphurDao = DaoContext.bean("amphurDao");
	private final GenericDao<Tumbon, Integer> tumbonDao = DaoContext.bean("tumbonDao");
	private final GenericDao<Road, Integer> roadDao = DaoContext.bean("roadDao");
	private final GenericDao<LocalAdministration, Integer> localAdministrationDao = DaoContext.bean("localAdministrationDao");
	private final GenericDao<Bridge, Integer> bridgeDao = DaoContext.bean("bridgeDao");

	@Before
	public void storeAreas() {
		DaoContext.clear();
		Province province = provinceDao.save(new Province(10, "กรุงเทพมหานคร"));
		Amphur amphur = new Amphur(1006, "1006", "บางกะปิ");
		amphur.setProvince(province);
		amphurDao.save(amphur);
		amphurDao.save(new Amphur(1005, "1005", "บางเขน"));
		Tumbon tumbon = new Tumbon(100601);
		tumbon.setAmphur(amphur);
		tumbon.setTumbonName("คลองจั่น");
		tumbonDao.save(tumbon);
		Road road = roadDao.save(new Road(1, "0001"));
		LocalAdministration admin = localAdministrationDao.save(new LocalAdministration(5, "เทศบาลบางกะปิ"));
		bridgeDao.save(new Bridge(1, road, tumbon, "B-1", "สะพานหนึ่ง", null, admin, "plan", "12+345", "yes"));
		bridgeDao.save(new Bridge(2, road, tumbon, "B-2", "สะพานสอง", null, null, null, null, null));
	}

	@Test
	public void areasAreReadBackWithTheirLinks() {
		Amphur amphur = amphurDao.get(1006);
		assertEquals("บางกะปิ", amphur.getAmphurName());
		assertEquals(10, amphur.getProvince().getProvinceId());
		assertEquals("คลองจั่น", tumbonDao.findByPrimaryKey(100601).getTumbonName());
		assertTrue(amphurDao.exists(1005));
		assertFalse(amphurDao.exists(1));
		// A missing id gives null from get rather than an exception.
		assertNull(amphurDao.get(1));

		// The test expects the rows in the order the ids were passed, 1006 then 1005, not in
		// ascending key order.
		List<Amphur> found = amphurDao.findByMultiId(Arrays.asList(1006, 1005));
		assertEquals("บางกะปิ", found.get(0).getAmphurName());
		assertEquals("บางเขน", found.get(1).getAmphurName());
		assertEquals(2, amphurDao.getAll().size());

		Bridge bridge = bridgeDao.get(1);
		assertEquals("12+345", bridge.getKmNum());
		assertEquals(1, bridge.getRoad().getRoadId());
		assertEquals(100601, bridge.getTumbon().getTumbonId());
		assertEquals(5, bridge.getLocalAdministration().getLocaladminId());
	}

	@Test
	public void updateAndSaveOrUpdateChangeStoredRows() {
		Amphur amphur = amphurDao.get(1005);
		amphur.setAmphurName("บางเขนใหม่");
		amphurDao.update(amphur);
		assertEquals("บางเขนใหม่", amphurDao.get(1005).getAmphurName());

		Road road = new Road(2, "0002");
		// The first saveOrUpdate inserts road 2 and the second updates the same object. That
		// leaves two roads: road 1 from setup and road 2.
		roadDao.saveOrUpdate(road);
		road.setRoadName("สายสอง");
		roadDao.saveOrUpdate(road);
		assertEquals("สายสอง", roadDao.get(2).getRoadName());
		assertEquals(2, roadDao.getAll().size());
	}

	@Test
	public void removingAParentRemovesItsBridges() {
		// Both bridges reference road 1, so removing the road must take both bridges with it,
		// while the tumbon they also reference stays.
		roadDao.remove(roadDao.get(1));
		assertFalse(roadDao.exists(1));
		assertTrue(bridgeDao.getAll().isEmpty());
		assertTrue(tumbonDao.exists(100601));
	}

	@Test
	public void deleteAndDeleteAllRemoveRows() {
		// Only bridge 1 references administration 5, so deleting the administration must leave
		// bridge 2 in place.
		localAdministrationDao.delete(localAdministrationDao.get(5));
		assertEquals(1, bridgeDao.getAll().size());
		assertTrue(bridgeDao.exists(2));

		// Rows are deleted child before parent: bridges, then tumbons, then amphurs. The province
		// the amphur pointed to must survive.
		bridgeDao.deleteAll(bridgeDao.getAll());
		tumbonDao.deleteAll(tumbonDao.getAll());
		amphurDao.deleteAll(amphurDao.getAll());
		assertTrue(amphurDao.getAll().isEmpty());
		assertTrue(provinceDao.exists(10));
	}
}
