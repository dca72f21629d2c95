// Stand-in for androidx.room.Room; the same builder as a9.Room / a9.x_2.
package androidx.room;

public class Room extends a9.Room {
}
