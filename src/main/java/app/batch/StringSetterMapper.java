/*
 * Holds one value that its two methods read in different ways. a casts the value to String and
 * passes it to builder.b.t. apply casts it to ArtistLookup and returns the DAO row selected by the
 * given Artist's id. Each caller must construct the object with the value type that the method it
 * uses expects.
 */
package app.batch;

import eu.n_2;
import eu.p_2;

import jv.j;

import app.artist.Artist;

import repository.ArtistsRepository;

public final class StringSetterMapper implements j, p_2 {
    public final Object value;

    public StringSetterMapper(Object value) {
        this.value = value;
    }

    @Override
    public void a(n_2 builder) {
        builder.b.t((String) this.value);
    }

    @Override
    public Object apply(Object artist) {
        long id = ((Artist) artist).id;
        ArtistLookup joiner = (ArtistLookup) this.value;
        ArtistsRepository artists = joiner.artistsRepository;
        return artists.dao.selectById(id);
    }
}
