package com.ixratia.application;

import static org.junit.Assert.assertEquals;

import com.ixratia.AppTest;
import com.ixratia.model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZuCheAppHistoryCitiesTest extends AppTest {

    private static Vehicle city(int id, String name) {
        Vehicle v = new Vehicle();
        v.cityId = id;
        v.cityName = name;
        return v;
    }

    @Test
    public void aCityPickedAgainMovesToTheFrontOnceAndAtMostThreeAreKept() {
        ZuCheApp zuche = (ZuCheApp) app;
        zuche.saveHistoryCities(city(1, "北京"));
        zuche.saveHistoryCities(city(2, "上海"));
        zuche.saveHistoryCities(city(1, "北京"));

        List<Vehicle> history = zuche.getHistoryCities();
        assertEquals(2, history.size());
        assertEquals(1, history.get(0).cityId);
        assertEquals("上海", history.get(1).cityName);

        zuche.saveHistoryCities(city(3, "广州"));
        zuche.saveHistoryCities(city(4, "深圳"));
        history = zuche.getHistoryCities();
        assertEquals(3, history.size());
        assertEquals(4, history.get(0).cityId);
        assertEquals(1, history.get(2).cityId);
    }
}
