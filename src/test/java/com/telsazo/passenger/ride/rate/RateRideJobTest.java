/*
 * Drives the passenger app end to end under Robolectric, from the end of a plan ride through its
 * rating to the next ride. The test moves a RideStandIn ride through its states and calls
 * RideScreens.push before waiting on the screen. App helpers click, type, wait and read every
 * visible text in screen order. The backend stub keeps a log of each request it serves, and the
 * test reads that log to check the rating that was sent.
 */
package com.telsazo.passenger.ride.rate;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.current.RideScreens;
import com.telsazo.passenger.ride.start.StartRideFragment;
import com.telsazo.ride.RideStandIn;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RateRideJobTest {

    /** A plan ride ends; "finish" clears it and opens the rating, which needs stars before it goes to the stand-in. */
    @Test
    public void finishingAPlanRideLeadsToItsRating() {
        Activity dashboard = RideScreens.signedIn();
        RideStandIn ride = new RideStandIn();
        ride.plan();
        Activity finished = RideScreens.finished(dashboard, ride);
        assertEquals(asList("Telsazo", "Você chegou ao destino!", "1 corrida do plano", "Corrida do plano",
                "Obrigado por pedalar com a Telsazo!", "Ver caminho até o destino", "Concluir"), App.texts(finished));
        App.click(finished, R.id.finish_ride_button);
        Activity rate = App.next();
        assertTrue(rate instanceof RateRideActivity);
        // Waits instead of asserting, because the finished screen may close only after the click
        // has returned.
        App.await(() -> finished.isFinishing());
        assertEquals(asList("Telsazo", "O que podemos melhorar?", "Condução", "Conforto", "Preço", "Rotas", "Aplicativo", "Acessórios",
                "Quanto vale esta corrida para você?", "R$ 1.00", "Enviar"), App.texts(rate)); // no stars yet

        // Sending with no stars is refused with a dialog and nothing is posted.
        App.click(rate, R.id.send_button);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Escolha uma nota para a corrida.", message.getText().toString());
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(5);
        // Lets the rating change reach the screen. At five stars the feature title changes from
        // what to improve to what was liked, as the next text list shows.
        App.idle();
        RecyclerView features = rate.findViewById(R.id.features_recycler_view);
        // This is the third child of the features list, and the logged request below shows it is
        // sent as best_feature=driver.
        features.getChildAt(2).findViewById(R.id.feature_button).performClick();
        App.type(rate, R.id.comment_edit_text, "Ótimo piloto");
        ((SeekBar) rate.findViewById(R.id.price_seek_bar)).setProgress(9);
        App.idle();
        assertEquals(asList("Telsazo", "Do que você mais gostou?", "Bicicleta", "Atendimento", "Piloto", "Agilidade", "Conforto", "Trajeto",
                "Quanto vale esta corrida para você?", "R$ 10.00", "Ótimo piloto", "Enviar"), App.texts(rate));
        App.click(rate, R.id.send_button);
        App.await(rate::isFinishing);
        assertEquals("Obrigado pela avaliação!", ShadowToast.getTextOfLatestToast());
        // The body holds the stars, the liked feature, the comment as typed and the chosen value.
        assertTrue(BackendStub.served().contains("POST /api/v1/clients/me/rides/" + ride.ride.getId()
                + "/rating {stars=5, best_feature=driver, comment=Ótimo piloto, perceived_value=10.0}"));

        // Relaunching must land on the start screen, which shows the rated ride is no longer
        // current.
        App.launch();
        Activity again = App.next();
        App.await(() -> RideScreens.child(again) instanceof StartRideFragment); // the ride is over for the app too

        ride.request(null); // the next ride shows the driver's rating
        ride.accept(RideStandIn.CENTRO);
        RideScreens.push();
        RideScreens.awaitTitle(again, "Piloto a caminho");
        // The 5 after the driver's name is the rating sent above.
        assertEquals(asList("Piloto a caminho", "João Lima", "5", "R$ 4.74", "7 min", "Parque", "Ligar", "Cancelar"), App.texts(again));
    }
}
