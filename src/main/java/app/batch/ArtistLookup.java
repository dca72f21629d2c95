package app.batch;

import repository.ArtistsRepository;

/** Looks artists up again by id (StringSetterMapper). */
public final class ArtistLookup {
    public final ArtistsRepository artistsRepository;

    public ArtistLookup(ArtistsRepository artistsRepository) {
        this.artistsRepository = artistsRepository;
    }
}
