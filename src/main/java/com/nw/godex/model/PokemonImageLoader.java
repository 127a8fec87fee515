package com.nw.godex.model;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nw.godex.svg.SvgDrawableListener;

/**
 * Loads SVG Pokemon images into ImageViews with Glide. The constructor builds one request, set to
 * decode into PictureDrawable and to report through SvgDrawableListener. Both load methods reuse
 * that request for each call.
 */
public class PokemonImageLoader {
    private RequestBuilder<PictureDrawable> imageRequest;
    /**
     * Image URLs are built as this prefix, then the id, then ".svg".
     */
    private static final String BASE_URL = "https://images.example/pokemon-svg/master/svg/";

    public PokemonImageLoader(Context context) {
        // The Glide request is tied to the given context, so loads follow that context's
        // lifecycle.
        imageRequest = Glide.with(context)
            .as(PictureDrawable.class).listener(new SvgDrawableListener());
    }

    public void loadById(int pokemonId, ImageView view) {
        // For id 25 this parses BASE_URL followed by "25.svg".
        Uri uri = Uri.parse(BASE_URL + pokemonId + ".svg");

        imageRequest.load(uri).into(view);
    }

    /**
     * Takes a full URL and skips BASE_URL, but still decodes the image as an SVG PictureDrawable.
     */
    public void loadFromUrl(String url, ImageView view) {
        Uri uri = Uri.parse(url);

        imageRequest.load(uri).into(view);
    }
}
