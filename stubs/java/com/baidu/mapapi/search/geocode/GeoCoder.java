/*
 * Stand-in for the Baidu search SDK's GeoCoder (not served by the registry; the real one asks Baidu's
 * servers). It resolves against the place list com/baidu/places.txt: a point gets the address of the
 * nearest place, an address the point of the place whose address or street it names. Results reach
 * the listener later on the main thread, as the SDK's do.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's GeoCoder, which asks a server, this one reads a bundled place list. A geocode
 * takes the first place whose city contains the given city or is contained in it, when a city is
 * given. The address must also be non-empty and either appear in the place's address or contain
 * its street. A reverse geocode takes the nearest place and gives its street plus a fixed suffix
 * as the semantic description.
 */
public class GeoCoder {

    /** province|city|district|street|latitude|longitude|address */
    private static final List<String[]> PLACES = new ArrayList<>();

    static {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                GeoCoder.class.getResourceAsStream("/com/baidu/places.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    PLACES.add(line.split("\\|"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        for (String[] place : PLACES) {
            if ((option.city == null || place[1].contains(option.city) || option.city.contains(place[1]))
                    && option.address != null && !option.address.isEmpty()
                    && (place[6].contains(option.address) || option.address.contains(place[3]))) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.location = new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
                break;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        String[] nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (String[] place : PLACES) {
            double dy = Double.parseDouble(place[4]) - option.location.latitude;
            double dx = (Double.parseDouble(place[5]) - option.location.longitude)
                    * Math.cos(Math.toRadians(option.location.latitude));
            if (dx * dx + dy * dy < nearestDistance) {
                nearestDistance = dx * dx + dy * dy;
                nearest = place;
            }
        }
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.address = nearest[6];
            result.sematicDescription = nearest[3] + "附近";
            result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
            result.addressDetail.province = nearest[0];
            result.addressDetail.city = nearest[1];
            result.addressDetail.district = nearest[2];
            result.addressDetail.street = nearest[3];
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }
}
