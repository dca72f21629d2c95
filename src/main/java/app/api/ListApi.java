/*
 * Declares list edits by id (removal by a criteria string, rename, bulk delete from an ArrayList
 * of ids) and two lookups over a category set with Long bounds. The find lookup is further
 * narrowed by a scope string.
 */
package app.api;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import tv.t_2;

public interface ListApi {

    t_2 removeFromList(long id, String criteria);

    tv.j find(LinkedHashSet categories, Long start, Long end, String scope);

    tv.j findAll(LinkedHashSet categories, Long start, Long end);

    t_2 deleteAll(ArrayList ids);

    t_2 rename(long id, String name);
}
