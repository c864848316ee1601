// Stand-in for Google Play services' Places, with the place list the places stand-ins answer from:
// a few landmarks in Campinas (SP, Brazil), id, name, address, latitude, longitude.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import java.util.Arrays;
import java.util.List;

public final class Places {
    private Places() {}

    public static final Api GEO_DATA_API = new Api();
    public static final Api PLACE_DETECTION_API = new Api();
    public static final GeoDataApi GeoDataApi = new GeoDataApi();
    public static final PlaceDetectionApi PlaceDetectionApi = new PlaceDetectionApi();

    static final List<Place> LIST = Arrays.asList(
            new Place("cps-01", "Catedral Metropolitana de Campinas", "Praça José Bonifácio, Centro, Campinas - SP", -22.9020, -47.0594),
            new Place("cps-02", "Mercado Municipal de Campinas", "Av. Benjamin Constant, Centro, Campinas - SP", -22.9063, -47.0634),
            new Place("cps-03", "Estação Cultura", "Praça Marechal Floriano Peixoto, Centro, Campinas - SP", -22.9069, -47.0727),
            new Place("cps-04", "Terminal Rodoviário de Campinas", "R. Dr. Pereira Lima, Vila Industrial, Campinas - SP", -22.9086, -47.0775),
            new Place("cps-05", "Bosque dos Jequitibás", "R. Cel. Quirino, Bosque, Campinas - SP", -22.9130, -47.0520),
            new Place("cps-06", "Parque Portugal (Lagoa do Taquaral)", "Av. Dr. Heitor Penteado, Taquaral, Campinas - SP", -22.8740, -47.0560),
            new Place("cps-07", "Shopping Iguatemi Campinas", "Av. Iguatemi, Vila Brandina, Campinas - SP", -22.8935, -47.0270),
            new Place("cps-08", "Shopping Parque Dom Pedro", "Av. Guilherme Campos, Santa Genebra, Campinas - SP", -22.8475, -47.0630),
            new Place("cps-09", "Unicamp", "Cidade Universitária Zeferino Vaz, Barão Geraldo, Campinas - SP", -22.8185, -47.0650),
            new Place("cps-10", "Aeroporto Internacional de Viracopos", "Rod. Santos Dumont, Campinas - SP", -23.0075, -47.1345));
}
