// A stand-in for the app's REST backend: the in-memory state and the answers of every ApiService endpoint
// (and of the Google Directions call), behind BackendStub's HTTP server.
package com.telsazo.stub.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.telsazo.stub.backend.BackendStub.Auth;
import com.telsazo.stub.backend.BackendStub.Fail;
import com.telsazo.stub.backend.BackendStub.Part;
import com.telsazo.stub.backend.BackendStub.Req;
import com.telsazo.stub.backend.BackendStub.Res;
import com.telsazo.stub.backend.BackendStub.Router;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.telsazo.stub.backend.BackendStub.Auth.CLIENT;
import static com.telsazo.stub.backend.BackendStub.Auth.DRIVER;
import static com.telsazo.stub.backend.BackendStub.Auth.NONE;

final class Backend {

    /** The app's Gson date format (ApiModule.provideGson). */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    static final Gson GSON = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT)
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final int PAGE_SIZE = 10;
    private static final List<String> DONE = List.of("finished", "pending_payment");
    private static final List<String> ACTIVE = List.of("bound", "embarking", "running");

    static final class User {
        final long id;
        final boolean driver;
        String name, email, password, username, cpf, rg, phone, birthDate, status, referralCode, avatar;
        Double lat, lng;
        boolean mercadoPagoOk;
        final List<String> tokens = new ArrayList<>();
        final Map<String, String> devices = new HashMap<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();

        User(long id, boolean driver) {
            this.id = id;
            this.driver = driver;
        }
    }

    /** Serialized as ApiCoupon (field names in snake case). */
    static final class Coupon {
        String code, promoType, planType;
        Double discountValue, discountRatio;
        Date promoExpiration;
        Integer uses = 0, maxUses, clientPlanStatus, clientPlanId;

        boolean usable() {
            return uses < maxUses && promoExpiration.after(new Date())
                    && (!"plan".equals(promoType) || clientPlanStatus == 2);
        }
    }

    /** Serialized as ApiRide; client, driver, is_coming_soon and ride_expired are added by rideJson. */
    static final class Ride {
        long id;
        String status;
        Date endedAt, scheduledTo, callExpiration, dropOffPointTime;
        String startingPointAddress, finishingPointAddress, pickUpPointAddress, dropOffPointAddress;
        Double startingPointLat, startingPointLng, finishingPointLat, finishingPointLng;
        double pickUpPointLat, pickUpPointLng;
        Double dropOffPointLat, dropOffPointLng, actualDropOffPointLat, actualDropOffPointLng;
        String pickUpPointWeather, dropOffPointWeather;
        Double estimatedValue, estimatedValueTop, estimatedValueDiscounted, estimatedValueTopDiscounted;
        Double estimatedDistance, estimatedTimeInMins;
        Double distance, value, carbonCredit, chargeableValue, discountValue, driverReceived, feeAmount;
        Boolean isPlanRide = false;
        Integer planRidesAvailable;
        Double feeChargeableValue;
        String feeDescription;
        transient User client, driver;
        transient Integer stars;
        transient String cancelReason;
        transient final List<double[]> tracks = new ArrayList<>();
    }

    private final JsonObject data;
    private final JsonObject rules;
    private final String baseUrl;
    private final List<User> users = new ArrayList<>();
    private final List<Ride> rides = new ArrayList<>();
    private final Map<String, Part> uploads = new HashMap<>();
    private final Map<String, User> mercadoPagoLinks = new HashMap<>();
    /** What the backend would send elsewhere: recovery e-mails and battery notices. */
    final List<String> outbox = new ArrayList<>();
    private String weather;
    private long lastId;

    Backend(File dataFile, String baseUrl) {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + dataFile.getAbsolutePath(), e);
        }
        rules = data.getAsJsonObject("rules");
        this.baseUrl = baseUrl;
    }

    void routes(Router r) {
        String v1 = "/api/v1/";
        r.on("POST", v1 + "clients", NONE, q -> signUp(q, false));
        r.on("POST", v1 + "drivers", NONE, q -> signUp(q, true));
        r.on("POST", v1 + "clients/sign_in", NONE, q -> signIn(q, false));
        r.on("POST", v1 + "drivers/sign_in", NONE, q -> signIn(q, true));
        r.on("POST", v1 + "auth/facebook", NONE, this::facebook);
        r.on("DELETE", v1 + "clients/sign_out", CLIENT, this::signOut);
        r.on("DELETE", v1 + "drivers/sign_out", DRIVER, this::signOut);
        r.on("POST", v1 + "clients/recover_password", NONE, q -> recoverPassword(q, false));
        r.on("POST", v1 + "drivers/recover_password", NONE, q -> recoverPassword(q, true));
        r.on("GET", v1 + "clients/me", CLIENT, q -> Res.ok(userJson(q.user)));
        r.on("GET", v1 + "drivers/me", DRIVER, q -> Res.ok(userJson(q.user)));
        r.on("PUT", v1 + "clients/me", CLIENT, this::updateMe);
        r.on("PUT", v1 + "drivers/me", DRIVER, this::updateMe);
        r.on("POST", v1 + "clients/me/devices", CLIENT, this::addDevice);
        r.on("POST", v1 + "drivers/me/devices", DRIVER, this::addDevice);
        r.on("DELETE", v1 + "clients/me/devices/{s}/android", CLIENT, this::removeDevice);
        r.on("DELETE", v1 + "drivers/me/devices/{s}/android", DRIVER, this::removeDevice);

        r.on("GET", v1 + "configurations", NONE, q -> Res.ok(data.get("configurations")));
        r.on("GET", v1 + "points_of_interest", NONE, q -> Res.ok(data.get("points_of_interest")));
        r.on("GET", v1 + "clients/routes", NONE, q -> Res.ok(data.get("routes")));
        r.on("GET", v1 + "drivers/routes", NONE, q -> Res.ok(data.get("routes")));
        r.on("GET", v1 + "drivers_available", NONE, q -> availableDrivers());

        r.on("POST", v1 + "clients/me/rides", CLIENT, this::createRide);
        r.on("POST", v1 + "clients/me/rides/{n}/call", CLIENT, this::callDrivers);
        r.on("POST", v1 + "clients/me/rides/{n}/schedule", CLIENT, this::scheduleRide);
        r.on("GET", v1 + "clients/me/rides/current", CLIENT, q -> current(r2 -> r2.client == q.user));
        r.on("GET", v1 + "clients/me/rides/scheduled", CLIENT, q -> rideList(r2 -> r2.client == q.user
                && (r2.status.equals("scheduling") || r2.status.equals("scheduled")) && !expired(r2)));
        r.on("GET", v1 + "clients/me/rides", CLIENT, this::history);
        r.on("GET", v1 + "clients/me/rides/{n}", CLIENT, q -> Res.ok(rideJson(clientRide(q))));
        r.on("PUT", v1 + "clients/me/rides/{n}/cancel", CLIENT, q -> cancel(q, clientRide(q), "cancelled_by_client",
                List.of("open", "requested", "scheduling", "scheduled", "bound", "embarking")));
        r.on("POST", v1 + "clients/me/rides/{n}/rating", CLIENT, this::rate);
        r.on("GET", v1 + "clients/me/rides/{n}/driver_location", CLIENT, this::driverLocation);

        r.on("GET", v1 + "clients/me/cards", CLIENT, q -> Res.ok(GSON.toJsonTree(q.user.cards)));
        r.on("POST", v1 + "clients/me/cards", CLIENT, this::addCard);
        r.on("GET", v1 + "clients/me/coupons", CLIENT, q -> Res.ok(GSON.toJsonTree(q.user.coupons.stream()
                .filter(c -> c.uses < c.maxUses && c.promoExpiration.after(new Date())).collect(Collectors.toList()))));
        r.on("POST", v1 + "clients/me/coupons", CLIENT, this::addCoupon);
        r.on("GET", v1 + "clients/me/plans", CLIENT, q -> Res.ok(data.get("plans")));
        r.on("POST", v1 + "clients/me/plans", CLIENT, this::buyPlan);
        r.on("DELETE", v1 + "clients/me/plans/{s}", CLIENT, this::cancelPlan);

        r.on("GET", v1 + "drivers/me/rides/open_calls", DRIVER, q -> rideList(r2 -> openCall(r2)));
        r.on("GET", v1 + "drivers/me/rides/scheduled", DRIVER, q -> rideList(r2 -> r2.driver == q.user
                && r2.status.equals("scheduled")));
        r.on("GET", v1 + "drivers/me/rides/current", DRIVER, q -> current(r2 -> r2.driver == q.user));
        r.on("GET", v1 + "drivers/me/rides", DRIVER, this::ridesSummary);
        r.on("POST", v1 + "drivers/me/rides", DRIVER, this::createRideNoDestination);
        r.on("GET", v1 + "drivers/me/rides/{n}", DRIVER, q -> Res.ok(rideJson(driverRide(q, true))));
        r.on("PUT", v1 + "drivers/me/rides/{n}/accept", DRIVER, this::accept);
        r.on("PUT", v1 + "drivers/me/rides/{n}/embarking", DRIVER, q -> move(q, List.of("bound", "scheduled"), "embarking"));
        r.on("PUT", v1 + "drivers/me/rides/{n}/start", DRIVER, q -> move(q, List.of("embarking"), "running"));
        r.on("PUT", v1 + "drivers/me/rides/{n}/finish", DRIVER, this::finish);
        r.on("PUT", v1 + "drivers/me/rides/{n}/cancel", DRIVER, q -> cancel(q, driverRide(q, false), "cancelled_by_driver",
                List.of("bound", "scheduled", "embarking", "running")));
        r.on("POST", v1 + "drivers/me/rides/{n}/tracks", DRIVER, this::tracks);
        r.on("GET", v1 + "drivers/me/balance", DRIVER, this::balance);
        r.on("GET", v1 + "drivers/me/ratings/summary", DRIVER, this::ratingSummary);
        r.on("POST", v1 + "drivers/me/send_battery_request", DRIVER, q -> {
            outbox.add("battery: " + q.user.email);
            return Res.empty();
        });
        r.on("POST", v1 + "drivers/routes/weather_notice", DRIVER, q -> {
            weather = required(q, "kind");
            return Res.empty();
        });
        r.on("POST", v1 + "drivers/me/mp_links", DRIVER, this::mercadoPagoLink);

        r.on("GET", "/mercadopago/link/{s}", NONE, this::mercadoPagoLinked);
        r.on("GET", "/uploads/{s}", NONE, this::upload);
        r.on("GET", "/maps/api/directions/json", NONE, this::directions);
        r.on("GET", "/{s}", NONE, this::page);
    }

    /* Users */

    User authenticate(Auth auth, Headers headers) {
        if (auth == NONE) {
            return null;
        }
        String prefix = auth == CLIENT ? "CLIENT_" : "DRIVER_";
        User user = find(headers.getFirst(prefix + "EMAIL"), auth == DRIVER);
        if (user == null || !user.tokens.contains(headers.getFirst(prefix + "TOKEN"))) {
            throw new Fail(401, "Sessão expirada. Entre novamente.");
        }
        return user;
    }

    private User find(String email, boolean driver) {
        return users.stream().filter(u -> u.driver == driver && u.email.equalsIgnoreCase(String.valueOf(email)))
                .findFirst().orElse(null);
    }

    private Res signUp(Req q, boolean driver) {
        List<String> errors = new ArrayList<>();
        String name = q.field("name"), email = q.field("email");
        if (name == null || name.trim().isEmpty()) {
            errors.add("Nome é obrigatório.");
        }
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("E-mail inválido.");
        } else if (find(email.trim(), driver) != null) {
            errors.add("E-mail já está em uso.");
        }
        checkPassword(q, errors);
        if (q.field("password") == null) {
            errors.add("Senha é obrigatória.");
        }
        if (!errors.isEmpty()) {
            throw new Fail(422, 422, errors);
        }
        User user = new User(++lastId, driver);
        user.email = email.trim();
        user.status = driver ? "unactive" : null;
        user.referralCode = (name.trim().replaceAll("[^A-Za-z]", "") + "XXX").substring(0, 3).toUpperCase(Locale.ROOT) + (1000 + user.id);
        applyProfile(q, user);
        users.add(user);
        return Res.json(201, userJson(user));
    }

    private void checkPassword(Req q, List<String> errors) {
        String password = q.field("password"), confirmation = q.field("password_confirmation");
        if (password != null && password.length() < 6) {
            errors.add("A senha deve ter ao menos 6 caracteres.");
        }
        if (password != null && confirmation != null && !password.equals(confirmation)) {
            errors.add("A confirmação não confere com a senha.");
        }
    }

    /** Fields given are stored; the e-mail stays, since the session headers carry it. */
    private void applyProfile(Req q, User user) {
        Map<String, String> f = q.fields;
        user.name = f.getOrDefault("name", user.name).trim();
        user.password = f.getOrDefault("password", user.password);
        user.username = f.getOrDefault("username", user.username);
        user.cpf = f.getOrDefault("cpf", user.cpf);
        user.rg = f.getOrDefault("rg", user.rg);
        user.phone = f.getOrDefault("phone", user.phone);
        if (f.get("birth_date") != null) { // typed dd/MM/yyyy; kept and answered as a date, yyyy-MM-dd
            user.birthDate = f.get("birth_date").replaceAll("^(\\d\\d)/(\\d\\d)/(\\d{4})$", "$3-$2-$1");
        }
        Part avatar = q.files.get("avatar");
        if (avatar != null) {
            user.avatar = user.id + "-" + UUID.randomUUID() + "-" + avatar.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(user.avatar, avatar);
        }
    }

    private Res signIn(Req q, boolean driver) {
        User user = find(q.field("email"), driver);
        if (user == null || !user.password.equals(q.field("password"))) {
            throw new Fail(401, "E-mail ou senha inválidos.");
        }
        return session(user, 200);
    }

    private Res session(User user, int status) {
        String token = UUID.randomUUID().toString();
        user.tokens.add(token);
        return Res.json(status, userJson(user)).header("token", token).header("email", user.email);
    }

    private Res facebook(Req q) {
        for (JsonElement element : data.getAsJsonArray("facebook_users")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("access_token").getAsString().equals(q.field("access_token"))) {
                User user = find(account.get("email").getAsString(), false);
                if (user == null) {
                    user = new User(++lastId, false);
                    user.email = account.get("email").getAsString();
                    user.name = account.get("name").getAsString();
                    user.password = UUID.randomUUID().toString();
                    user.referralCode = "FB" + (1000 + user.id);
                    users.add(user);
                }
                return session(user, 200);
            }
        }
        throw new Fail(401, "Token do Facebook inválido.");
    }

    private Res signOut(Req q) {
        q.user.tokens.remove(q.headers.getFirst(q.user.driver ? "DRIVER_TOKEN" : "CLIENT_TOKEN"));
        return Res.empty();
    }

    private Res recoverPassword(Req q, boolean driver) {
        User user = find(q.field("email"), driver);
        if (user == null) {
            throw new Fail(404, "E-mail não encontrado.");
        }
        outbox.add("recover_password: " + user.email);
        return Res.empty();
    }

    /** A multipart profile edit, or (drivers) the form with status, lat and lng. */
    private Res updateMe(Req q) {
        List<String> errors = new ArrayList<>();
        checkPassword(q, errors);
        if (q.field("cpf") != null && !validCpf(q.field("cpf"))) {
            errors.add("CPF inválido.");
        }
        if (!errors.isEmpty()) {
            throw new Fail(422, 422, errors);
        }
        applyProfile(q, q.user);
        if (q.user.driver) {
            q.user.status = q.fields.getOrDefault("status", q.user.status);
            if (q.number("lat") != null && q.number("lng") != null) {
                q.user.lat = q.number("lat");
                q.user.lng = q.number("lng");
            }
        }
        return Res.ok(userJson(q.user));
    }

    /** Eleven digits, not all equal, whose last two are the mod-11 check digits of the ones before. */
    private static boolean validCpf(String cpf) {
        String d = cpf.replaceAll("\\D", "");
        if (!d.matches("\\d{11}") || d.chars().distinct().count() == 1) {
            return false;
        }
        for (int n = 9; n < 11; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) {
                sum += (d.charAt(i) - '0') * (n + 1 - i);
            }
            if (sum * 10 % 11 % 10 != d.charAt(n) - '0') {
                return false;
            }
        }
        return true;
    }

    private Res addDevice(Req q) {
        q.user.devices.put(required(q, "token"), q.fields.getOrDefault("platform", "android"));
        return Res.empty();
    }

    private Res removeDevice(Req q) {
        q.user.devices.remove(q.arg(0));
        return Res.empty();
    }

    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("name", user.name);
        json.addProperty("email", user.email);
        json.addProperty("username", user.username);
        json.addProperty("cpf", user.cpf);
        json.addProperty("rg", user.rg);
        json.addProperty("phone", user.phone);
        json.add("avatar", avatarJson(user));
        json.addProperty("activation", "active");
        json.addProperty("status", user.status);
        json.addProperty("lat", user.lat);
        json.addProperty("lng", user.lng);
        double carbon = rides.stream().filter(r -> (user.driver ? r.driver : r.client) == user && DONE.contains(r.status))
                .mapToDouble(r -> r.carbonCredit).sum();
        json.addProperty("carbon_balance", String.format(Locale.ROOT, "%.2f", carbon));
        json.addProperty("mercado_pago_ok", user.mercadoPagoOk);
        json.addProperty("referral_code", user.referralCode);
        json.addProperty("birth_date", user.birthDate);
        boolean rewards = user.cpf != null && user.birthDate != null;
        json.addProperty("rewards_carbon_balance", String.format(Locale.ROOT, "%.2f", rewards ? carbon : 0));
        return json;
    }

    private JsonElement avatarJson(User user) {
        if (user == null || user.avatar == null) {
            return null;
        }
        JsonObject thumb = new JsonObject();
        thumb.addProperty("url", baseUrl + "uploads/" + user.avatar);
        JsonObject avatar = thumb.deepCopy();
        avatar.add("thumb", thumb);
        return avatar;
    }

    private JsonElement userInfo(User user) {
        if (user == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("name", user.name);
        json.addProperty("phone", user.phone);
        json.add("avatar", avatarJson(user));
        json.addProperty("avg_rating", user.driver ? rides.stream().filter(r -> r.driver == user && r.stars != null)
                .mapToInt(r -> r.stars).average().stream().boxed().findFirst().orElse(null) : null);
        json.addProperty("lat", user.lat);
        json.addProperty("lng", user.lng);
        return json;
    }

    private Res availableDrivers() {
        JsonArray drivers = data.getAsJsonArray("drivers_available").deepCopy();
        for (User user : users) {
            boolean busy = rides.stream().anyMatch(r -> r.driver == user && ACTIVE.contains(r.status));
            if (user.driver && user.lat != null && "active".equals(user.status) && !busy) {
                JsonObject driver = new JsonObject();
                driver.addProperty("id", user.id);
                driver.addProperty("name", user.name);
                driver.addProperty("lat", user.lat);
                driver.addProperty("lng", user.lng);
                drivers.add(driver);
            }
        }
        return Res.ok(drivers);
    }

    /* Rides */

    private Res createRide(Req q) {
        Ride ride = newRide(q, "open", q.number("pick_up_point_lat"), q.number("pick_up_point_lng"));
        ride.client = q.user;
        ride.startingPointLat = q.number("starting_point_lat");
        ride.startingPointLng = q.number("starting_point_lng");
        ride.startingPointAddress = q.field("starting_point_address");
        ride.finishingPointLat = q.number("finishing_point_lat");
        ride.finishingPointLng = q.number("finishing_point_lng");
        ride.finishingPointAddress = q.field("finishing_point_address");
        ride.dropOffPointLat = q.number("drop_off_point_lat");
        ride.dropOffPointLng = q.number("drop_off_point_lng");
        if (ride.dropOffPointLat != null && ride.dropOffPointLng != null) {
            double km = km(ride.pickUpPointLat, ride.pickUpPointLng, ride.dropOffPointLat, ride.dropOffPointLng);
            ride.estimatedDistance = round(km * 1000);
            ride.estimatedTimeInMins = round(km / rule("speed_kmh") * 60);
            ride.estimatedValue = price(km);
            ride.estimatedValueTop = round(price(km) * rule("top_factor"));
            ride.estimatedValueDiscounted = round(ride.estimatedValue - discount(q.user, ride.estimatedValue));
            ride.estimatedValueTopDiscounted = round(ride.estimatedValueTop - discount(q.user, ride.estimatedValueTop));
        }
        Coupon coupon = usableCoupon(q.user); // a discount coupon's price is what will be charged
        ride.chargeableValue = coupon != null && !"plan".equals(coupon.promoType) ? ride.estimatedValueDiscounted : null;
        rides.add(ride);
        return Res.json(201, rideJson(ride));
    }

    private Res createRideNoDestination(Req q) {
        if (rides.stream().anyMatch(r -> r.driver == q.user && ACTIVE.contains(r.status))) {
            throw new Fail(422, "Você já está em uma corrida.");
        }
        Ride ride = newRide(q, "bound", q.number("pick_up_point_lat"), q.number("pick_up_point_lng"));
        ride.driver = q.user;
        rides.add(ride);
        return Res.json(201, rideJson(ride));
    }

    private Ride newRide(Req q, String status, Double lat, Double lng) {
        if (lat == null || lng == null) {
            throw new Fail(422, "Ponto de embarque é obrigatório.");
        }
        Ride ride = new Ride();
        ride.id = ++lastId;
        ride.status = status;
        ride.pickUpPointLat = lat;
        ride.pickUpPointLng = lng;
        ride.pickUpPointWeather = weather;
        return ride;
    }

    /** An open ride, or one whose call or schedule expired, may call drivers (again). */
    private Ride callable(Req q) {
        Ride ride = clientRide(q);
        if (!ride.status.equals("open") && !expired(ride)) {
            throw new Fail(422, "Esta corrida já foi chamada.");
        }
        if (rides.stream().anyMatch(r -> r != ride && r.client == q.user
                && (ACTIVE.contains(r.status) || r.status.equals("requested") && !expired(r)))) {
            throw new Fail(422, "Você já tem uma corrida em andamento.");
        }
        return ride;
    }

    private Res callDrivers(Req q) {
        Ride ride = callable(q);
        ride.status = "requested";
        ride.scheduledTo = null;
        ride.callExpiration = new Date(System.currentTimeMillis() + (long) (rule("call_minutes") * 60000));
        return Res.empty();
    }

    private Res scheduleRide(Req q) {
        Ride ride = callable(q);
        Date date = date(required(q, "scheduled_to"));
        if (!date.after(new Date())) {
            throw new Fail(422, "A data agendada já passou.");
        }
        ride.status = "scheduling";
        ride.scheduledTo = date;
        ride.callExpiration = date;
        return Res.empty();
    }

    private boolean expired(Ride ride) {
        return (ride.status.equals("requested") || ride.status.equals("scheduling"))
                && ride.callExpiration != null && ride.callExpiration.before(new Date());
    }

    private boolean comingSoon(Ride ride) {
        return ride.scheduledTo != null && (ride.status.equals("scheduling") || ride.status.equals("scheduled"))
                && ride.scheduledTo.getTime() - System.currentTimeMillis() < rule("coming_soon_minutes") * 60000;
    }

    private boolean openCall(Ride ride) {
        return ride.driver == null && (ride.status.equals("requested") || ride.status.equals("scheduling")) && !expired(ride);
    }

    private Res current(Predicate<Ride> mine) {
        return rides.stream().filter(mine)
                .filter(r -> ACTIVE.contains(r.status) || (r.status.equals("requested") || r.status.equals("scheduling")) && !expired(r)
                        || r.status.equals("scheduled") && comingSoon(r))
                .reduce((first, second) -> second)
                .map(r -> Res.ok(rideJson(r)))
                .orElseThrow(() -> new Fail(404, "Nenhuma corrida em andamento."));
    }

    private Res rideList(Predicate<Ride> filter) {
        JsonArray list = new JsonArray();
        rides.stream().filter(filter).forEach(r -> list.add(rideJson(r)));
        return Res.ok(list);
    }

    private Ride clientRide(Req q) {
        return rides.stream().filter(r -> r.id == q.id(0) && r.client == q.user).findFirst()
                .orElseThrow(() -> new Fail(404, "Corrida não encontrada."));
    }

    /** A driver sees his rides and, when looking, the open calls. */
    private Ride driverRide(Req q, boolean orOpenCall) {
        return rides.stream().filter(r -> r.id == q.id(0) && (r.driver == q.user || orOpenCall && openCall(r)))
                .findFirst().orElseThrow(() -> new Fail(404, "Corrida não encontrada."));
    }

    private Res cancel(Req q, Ride ride, String status, List<String> from) {
        if (!from.contains(ride.status)) {
            throw new Fail(422, "Esta corrida não pode ser cancelada.");
        }
        ride.status = status;
        ride.cancelReason = q.field("reason");
        ride.endedAt = new Date();
        return Res.empty();
    }

    private Res accept(Req q) {
        Ride ride = rides.stream().filter(r -> r.id == q.id(0)).findFirst()
                .orElseThrow(() -> new Fail(404, "Corrida não encontrada."));
        if (!openCall(ride)) {
            throw new Fail(422, "Esta corrida não está mais disponível.");
        }
        JsonElement paymentEnabled = data.getAsJsonObject("configurations").get("payment_enabled");
        if (paymentEnabled != null && paymentEnabled.getAsBoolean() && !q.user.mercadoPagoOk) {
            throw new Fail(422, 666, List.of("Vincule sua conta do Mercado Pago para aceitar corridas."));
        }
        if (ride.status.equals("requested") && rides.stream().anyMatch(r -> r.driver == q.user && ACTIVE.contains(r.status))) {
            throw new Fail(422, "Você já está em uma corrida.");
        }
        ride.driver = q.user;
        ride.status = ride.status.equals("requested") ? "bound" : "scheduled";
        return Res.empty();
    }

    private Res move(Req q, List<String> from, String to) {
        Ride ride = driverRide(q, false);
        if (!from.contains(ride.status)) {
            throw new Fail(422, "A corrida está " + ride.status + ".");
        }
        ride.status = to;
        return Res.ok(rideJson(ride));
    }

    private Res tracks(Req q) {
        Ride ride = driverRide(q, false);
        if (!ride.status.equals("embarking") && !ride.status.equals("running")) {
            throw new Fail(422, "A corrida está " + ride.status + ".");
        }
        List<Map<String, Object>> tracks = GSON.fromJson(q.body, new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> track : tracks) {
            double lat = ((Number) track.get("lat")).doubleValue(), lng = ((Number) track.get("lng")).doubleValue();
            ride.tracks.add(new double[] {lat, lng});
            q.user.lat = lat;
            q.user.lng = lng;
        }
        return Res.empty();
    }

    /** The distance runs from the pick-up point through the tracks sent to where the ride ended. */
    private Res finish(Req q) {
        Ride ride = driverRide(q, false);
        if (!ride.status.equals("running")) {
            throw new Fail(422, "A corrida está " + ride.status + ".");
        }
        ride.actualDropOffPointLat = q.number("actual_drop_off_point_lat");
        ride.actualDropOffPointLng = q.number("actual_drop_off_point_lng");
        String time = q.field("drop_off_point_time");
        ride.dropOffPointTime = time == null ? new Date() : date(time);
        ride.endedAt = new Date();
        ride.dropOffPointWeather = weather;
        List<double[]> path = new ArrayList<>();
        path.add(new double[] {ride.pickUpPointLat, ride.pickUpPointLng});
        path.addAll(ride.tracks);
        if (ride.actualDropOffPointLat != null && ride.actualDropOffPointLng != null) {
            path.add(new double[] {ride.actualDropOffPointLat, ride.actualDropOffPointLng});
            q.user.lat = ride.actualDropOffPointLat;
            q.user.lng = ride.actualDropOffPointLng;
        }
        double km = 0;
        for (int i = 1; i < path.size(); i++) {
            km += km(path.get(i - 1)[0], path.get(i - 1)[1], path.get(i)[0], path.get(i)[1]);
        }
        double gross = price(km);
        Coupon coupon = ride.client == null ? null : usableCoupon(ride.client);
        ride.isPlanRide = coupon != null && "plan".equals(coupon.promoType);
        ride.discountValue = coupon == null ? null : round(discount(ride.client, gross)); // no discount, none sent
        if (coupon != null) {
            coupon.uses++;
            ride.planRidesAvailable = ride.isPlanRide ? coupon.maxUses - coupon.uses : null;
        }
        ride.distance = round(km * 1000);
        ride.value = round(coupon == null ? gross : gross - ride.discountValue);
        ride.chargeableValue = ride.value;
        ride.feeAmount = round(gross * rule("fee_ratio"));
        ride.driverReceived = round(gross - ride.feeAmount);
        ride.carbonCredit = round(km * rule("carbon_kg_per_km"));
        ride.status = ride.value > 0 && ride.client != null && ride.client.cards.isEmpty() ? "pending_payment" : "finished";
        return Res.ok(rideJson(ride));
    }

    private Res rate(Req q) {
        Ride ride = clientRide(q);
        if (!DONE.contains(ride.status)) {
            throw new Fail(422, "Só corridas terminadas podem ser avaliadas.");
        }
        if (ride.stars != null) {
            throw new Fail(422, "Esta corrida já foi avaliada.");
        }
        Double stars = q.number("stars");
        if (stars == null || stars < 1 || stars > 5) {
            throw new Fail(422, "Dê de 1 a 5 estrelas.");
        }
        ride.stars = stars.intValue();
        return Res.empty();
    }

    private Res driverLocation(Req q) {
        Ride ride = clientRide(q);
        if (ride.driver == null || ride.driver.lat == null) {
            throw new Fail(404, "Localização do piloto indisponível.");
        }
        JsonObject location = new JsonObject();
        location.addProperty("lat", ride.driver.lat);
        location.addProperty("lng", ride.driver.lng);
        return Res.ok(location);
    }

    private Res history(Req q) {
        List<Ride> past = rides.stream().filter(r -> r.client == q.user
                && (DONE.contains(r.status) || r.status.startsWith("cancelled"))).collect(Collectors.toList());
        JsonObject page = page(q, past);
        page.addProperty("period_carbon_credit", round(past.stream().filter(r -> r.carbonCredit != null)
                .mapToDouble(r -> r.carbonCredit).sum()));
        return Res.ok(page);
    }

    /** Dates from and to (yyyy-MM-dd) bound the day the ride ended, both included. */
    private Res ridesSummary(Req q) {
        String from = q.query.get("from"), to = q.query.get("to");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<Ride> done = rides.stream().filter(r -> r.driver == q.user && DONE.contains(r.status))
                .filter(r -> from == null || day.format(r.endedAt).compareTo(from) >= 0)
                .filter(r -> to == null || day.format(r.endedAt).compareTo(to) <= 0)
                .collect(Collectors.toList());
        JsonObject page = page(q, done);
        page.addProperty("period_value", sum(done, r -> true, r -> r.value));
        page.addProperty("mp_received", sum(done, r -> r.status.equals("finished"), r -> r.driverReceived));
        page.addProperty("fee_received", sum(done, r -> r.status.equals("finished"), r -> r.feeAmount));
        page.addProperty("mp_pending", sum(done, r -> r.status.equals("pending_payment"), r -> r.driverReceived));
        page.addProperty("fee_to_receive", sum(done, r -> r.status.equals("pending_payment"), r -> r.feeAmount));
        page.addProperty("size", done.size());
        return Res.ok(page);
    }

    /** Newest first, PAGE_SIZE a page, pages counted from 1. */
    private JsonObject page(Req q, List<Ride> list) {
        int number = Math.max(1, Integer.parseInt(q.query.getOrDefault("page", "1")));
        List<Ride> newestFirst = new ArrayList<>(list);
        newestFirst.sort(Comparator.comparingLong((Ride r) -> r.id).reversed());
        JsonArray items = new JsonArray();
        newestFirst.stream().skip((long) (number - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(r -> items.add(rideJson(r)));
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("current_page", number);
        page.addProperty("total_pages", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return page;
    }

    private Res balance(Req q) {
        List<Ride> done = rides.stream().filter(r -> r.driver == q.user && DONE.contains(r.status)).collect(Collectors.toList());
        JsonObject balance = new JsonObject();
        balance.addProperty("available_balance", sum(done, r -> r.status.equals("finished"), r -> r.driverReceived));
        balance.addProperty("unavailable_balance", sum(done, r -> r.status.equals("pending_payment"), r -> r.driverReceived));
        return Res.ok(balance);
    }

    private Res ratingSummary(Req q) {
        List<Ride> done = rides.stream().filter(r -> r.driver == q.user && DONE.contains(r.status)).collect(Collectors.toList());
        List<Integer> stars = done.stream().filter(r -> r.stars != null).map(r -> r.stars).collect(Collectors.toList());
        JsonObject summary = new JsonObject();
        summary.addProperty("average", round(stars.stream().mapToInt(s -> s).average().orElse(0)));
        summary.addProperty("rides", done.size());
        summary.addProperty("ratings_count", stars.size());
        summary.addProperty("five_stars_count", stars.stream().filter(s -> s == 5).count());
        return Res.ok(summary);
    }

    private JsonObject rideJson(Ride ride) {
        JsonObject json = GSON.toJsonTree(ride).getAsJsonObject();
        json.add("client", userInfo(ride.client));
        json.add("driver", userInfo(ride.driver));
        json.addProperty("is_coming_soon", comingSoon(ride));
        json.addProperty("ride_expired", expired(ride));
        return json;
    }

    /* Payment, coupons and plans */

    /** The card's last four digits are the token's last four when it ends in digits (as the card vault stand-in makes it). */
    private Res addCard(Req q) {
        String token = required(q, "token"), method = required(q, "payment_method_id");
        JsonObject card = new JsonObject();
        card.addProperty("card_thumbnail", baseUrl + "cards/" + method + ".png");
        card.addProperty("payment_method_id", method);
        card.addProperty("first_six_digits", "******");
        card.addProperty("last_four_digits", token.matches(".*\\d{4}") ? token.substring(token.length() - 4) : "****");
        card.add("updated_at", GSON.toJsonTree(new Date()));
        q.user.cards.clear(); // a registered card replaces the passenger's card
        q.user.cards.add(card);
        return Res.json(201, card);
    }

    /** A code of data.json's coupons, or another passenger's referral code. */
    private Res addCoupon(Req q) {
        String code = required(q, "code").trim();
        if (q.user.coupons.stream().anyMatch(c -> c.code.equalsIgnoreCase(code))) {
            throw new Fail(422, "Este cupom já foi adicionado.");
        }
        Coupon coupon = new Coupon();
        coupon.code = code.toUpperCase(Locale.ROOT);
        JsonObject settings = data.getAsJsonObject("configurations");
        User referrer = users.stream().filter(u -> code.equalsIgnoreCase(u.referralCode)).findFirst().orElse(null);
        if (referrer == q.user) {
            throw new Fail(422, "Você não pode usar seu próprio código.");
        } else if (referrer != null) {
            coupon.promoType = "referral_bonus";
            coupon.discountValue = settings.get("referral_discount_value").getAsDouble();
            coupon.discountRatio = settings.get("referral_discount_ratio").getAsDouble();
            coupon.maxUses = 1;
            coupon.promoExpiration = new Date(System.currentTimeMillis() + 30L * 86400000);
        } else {
            for (JsonElement element : data.getAsJsonArray("coupons")) {
                JsonObject known = element.getAsJsonObject();
                if (known.get("code").getAsString().equalsIgnoreCase(code)) {
                    coupon.promoType = known.get("promo_type").getAsString();
                    coupon.discountValue = known.get("discount_value").getAsDouble();
                    coupon.discountRatio = known.get("discount_ratio").getAsDouble();
                    coupon.maxUses = known.get("max_uses").getAsInt();
                    coupon.promoExpiration = new Date(System.currentTimeMillis() + known.get("valid_days").getAsLong() * 86400000);
                }
            }
        }
        if (coupon.promoType == null) {
            throw new Fail(404, "Cupom inválido."); // the app reads 404 as an unknown code
        }
        q.user.coupons.add(coupon);
        return Res.ok(GSON.toJsonTree(coupon));
    }

    /** Buying needs a card when the plan has a price; the plan then counts as a coupon of its rides. */
    private Res buyPlan(Req q) {
        String id = required(q, "plan_id");
        for (JsonElement element : data.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (plan.get("id").getAsString().equals(id)) {
                if (plan.get("price").getAsDouble() > 0 && q.user.cards.isEmpty()) {
                    throw new Fail(422, "Cadastre um cartão para comprar um plano.");
                }
                Coupon coupon = new Coupon();
                coupon.clientPlanId = (int) ++lastId;
                coupon.code = "PLANO-" + coupon.clientPlanId;
                coupon.promoType = "plan";
                coupon.planType = plan.get("plan_type").getAsString();
                coupon.maxUses = plan.get("credit").getAsInt();
                coupon.clientPlanStatus = 2;
                coupon.promoExpiration = new Date(System.currentTimeMillis() + plan.get("expiration_in_days").getAsLong() * 86400000);
                q.user.coupons.add(coupon);
                return Res.ok(GSON.toJsonTree(true));
            }
        }
        throw new Fail(404, "Plano não encontrado.");
    }

    /** The path holds the client plan id; a cancelled plan (status 3) pays no more rides. */
    private Res cancelPlan(Req q) {
        Coupon plan = q.user.coupons.stream().filter(c -> String.valueOf(c.clientPlanId).equals(q.arg(0))
                && Integer.valueOf(2).equals(c.clientPlanStatus)).findFirst()
                .orElseThrow(() -> new Fail(404, "Plano não encontrado."));
        plan.clientPlanStatus = 3;
        return Res.ok(GSON.toJsonTree(true));
    }

    /** An active plan first, else the first usable discount coupon. */
    private Coupon usableCoupon(User user) {
        return user.coupons.stream().filter(Coupon::usable)
                .min(Comparator.comparing(c -> "plan".equals(c.promoType) ? 0 : 1)).orElse(null);
    }

    private double discount(User user, double value) {
        Coupon coupon = usableCoupon(user);
        if (coupon == null) {
            return 0;
        }
        if ("plan".equals(coupon.promoType)) {
            return value;
        }
        double discount = (coupon.discountValue == null ? 0 : coupon.discountValue)
                + value * (coupon.discountRatio == null ? 0 : coupon.discountRatio) / 100;
        return Math.min(value, discount);
    }

    private Res mercadoPagoLink(Req q) {
        String code = UUID.randomUUID().toString();
        mercadoPagoLinks.put(code, q.user);
        JsonObject link = new JsonObject();
        link.addProperty("link", baseUrl + "mercadopago/link/" + code);
        return Res.ok(link);
    }

    /** Opening the link is the driver's consent: his account counts as linked. */
    private Res mercadoPagoLinked(Req q) {
        User driver = mercadoPagoLinks.remove(q.arg(0));
        if (driver == null) {
            throw new Fail(404, "Link inválido ou já usado.");
        }
        driver.mercadoPagoOk = true;
        return html("<h1>Conta do Mercado Pago vinculada</h1>");
    }

    /* Files and pages */

    private Res upload(Req q) {
        Part part = uploads.get(q.arg(0));
        if (part == null) {
            throw new Fail(404, "Arquivo não encontrado.");
        }
        return new Res(200, part.contentType, part.bytes);
    }

    private Res page(Req q) {
        JsonElement text = data.getAsJsonObject("pages").get(q.arg(0));
        if (text == null) {
            throw new Fail(404, "Não encontrado");
        }
        return html(text.getAsString());
    }

    private static Res html(String body) {
        return new Res(200, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /* Directions */

    /** One straight walking leg from origin to destination ("lat,lng" each), as the Directions API shapes it. */
    private Res directions(Req q) {
        double[] from = latLng(q.query.get("origin")), to = latLng(q.query.get("destination"));
        JsonObject response = new JsonObject();
        // Only "lat,lng" text is read for origin and destination: the Directions API also takes
        // addresses and place IDs, which this stub answers with INVALID_REQUEST. No key parameter
        // is read either, where the API answers REQUEST_DENIED without a valid key.
        if (from == null || to == null) {
            response.addProperty("status", "INVALID_REQUEST");
            response.addProperty("error_message", "origin and destination must be lat,lng");
            return Res.ok(response);
        }
        double meters = km(from[0], from[1], to[0], to[1]) * 1000;
        long seconds = Math.round(meters / rule("walking_meters_per_second"));
        JsonObject step = new JsonObject();
        step.addProperty("html_instructions", "Siga a pé até o destino");
        step.add("distance", measure(Math.round(meters), Math.round(meters) + " m"));
        step.add("duration", measure(seconds, Math.max(1, Math.round(seconds / 60.0)) + " min"));
        step.add("start_location", point(from));
        step.add("end_location", point(to));
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(from, to));
        step.add("polyline", polyline);
        // The mode parameter is ignored and WALKING always sent, whereas the Directions API
        // honours mode and defaults to driving.
        step.addProperty("travel_mode", "WALKING");
        JsonObject leg = step.deepCopy();
        leg.remove("html_instructions");
        leg.remove("polyline");
        leg.remove("travel_mode");
        JsonArray steps = new JsonArray();
        steps.add(step);
        leg.add("steps", steps);
        leg.addProperty("start_address", q.query.get("origin"));
        leg.addProperty("end_address", q.query.get("destination"));
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", point(new double[] {Math.max(from[0], to[0]), Math.max(from[1], to[1])}));
        bounds.add("southwest", point(new double[] {Math.min(from[0], to[0]), Math.min(from[1], to[1])}));
        JsonObject route = new JsonObject();
        route.addProperty("summary", "");
        JsonArray legs = new JsonArray();
        legs.add(leg);
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        route.add("bounds", bounds);
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());
        JsonArray routes = new JsonArray();
        routes.add(route);
        response.addProperty("status", "OK");
        // geocoded_waypoints is always empty here, while the Directions API gives one entry for
        // the origin, the destination and each waypoint.
        response.add("geocoded_waypoints", new JsonArray());
        response.add("routes", routes);
        return Res.ok(response);
    }

    private static double[] latLng(String text) {
        try {
            String[] parts = text.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject point(double[] latLng) {
        JsonObject point = new JsonObject();
        point.addProperty("lat", latLng[0]);
        point.addProperty("lng", latLng[1]);
        return point;
    }

    private static JsonObject measure(long value, String text) {
        JsonObject measure = new JsonObject();
        measure.addProperty("value", value);
        measure.addProperty("text", text);
        return measure;
    }

    /** Google's encoded polyline format: each coordinate in 1e-5 degrees, as a delta from the one before. */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    /* Helpers */

    private static String required(Req q, String name) {
        String value = q.field(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(422, "Campo obrigatório: " + name);
        }
        return value;
    }

    private static Date date(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(text);
        } catch (ParseException e) {
            throw new Fail(422, "Data inválida: " + text);
        }
    }

    private double rule(String name) {
        return rules.get(name).getAsDouble();
    }

    private double price(double km) {
        return round(rule("base_fare") + rule("per_km") * km);
    }

    private static double sum(List<Ride> list, Predicate<Ride> filter, java.util.function.Function<Ride, Double> value) {
        return round(list.stream().filter(filter).map(value).filter(v -> v != null).mapToDouble(v -> v).sum());
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
