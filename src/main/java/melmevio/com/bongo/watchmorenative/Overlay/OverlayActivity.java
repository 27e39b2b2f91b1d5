/*
 * Landing screen whose login and join buttons both lead to SubscriptionOption. onCreate binds the
 * views and starts an asynchronous request for the landing-page model. The response callback loads
 * the model's app background image into the ImageView through Picasso. A missing body makes
 * Picasso setup throw, and the catch shows a toast. Either button starts SubscriptionOption and
 * closes this activity.
 */
package melmevio.com.bongo.watchmorenative.Overlay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverlayActivity extends AppCompatActivity {
    Button loginButton;
    Button joinForFreeButton;
    /**
     * Despite the field name, this is an ImageView, the target for the downloaded background.
     */
    ImageView overlayLinearLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlay);

        loginButton = findViewById(R.id.loginButton);
        joinForFreeButton = findViewById(R.id.joinforFreeButton);
        overlayLinearLayout = findViewById(R.id.overlayBackGround);

        // Runs before the listeners are attached. The request is only enqueued here, so the
        // buttons are usable while the image loads.
        getBackGroundImage();

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OverlayActivity.this,
                        SubscriptionOption.class);
                startActivity(intent);
                // finish() removes this screen from the back stack, so pressing back from
                // SubscriptionOption does not return here.
                finish();

            }
        });

        // Behaves exactly like the login button: same target activity, and this screen is closed
        // too.
        joinForFreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(OverlayActivity.this,
                        SubscriptionOption.class);
                startActivity(intent);
                finish();
            }
        });


    }

    private void getBackGroundImage() {
        // Uses a different base URL from the account fragments. The landing-page path is resolved
        // against it.
        Endpoint apiService =
                ApiClient.getClient("http://backend.example/api/Portal/").create(Endpoint.class);


        Call<LandingPageModel> call = apiService.getLandingPageImage();
        call.enqueue(new Callback<LandingPageModel>() {
            @Override
            public void onResponse(Call<LandingPageModel> call, Response<LandingPageModel> response) {

                // A null body, for example from an error status, throws on getBackgroundImageApp
                // and goes to the catch.
                try {

                    // Picasso shows the placeholder while downloading and swaps in the same
                    // drawable if the download fails, so the view always shows something.
                    Picasso.with(OverlayActivity.this)
                            .load(response.body().getBackgroundImageApp())
                            .placeholder(R.drawable.watchmore_rec)
                            .error(R.drawable.watchmore_rec)
                            .into(overlayLinearLayout);


                } catch(Exception e){
                    // The toast is shown only when building the Picasso request throws, not when
                    // the image download itself fails.
                    Toast.makeText(OverlayActivity.this, "Live slider Fetch Error", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LandingPageModel> call, Throwable t) {
                // Connection or conversion failures are only logged. The user sees no message
                // here.
                Log.d("ErronResponse", call.toString());
                t.printStackTrace();
            }
        });

    }
}
