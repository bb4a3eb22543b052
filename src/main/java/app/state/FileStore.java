/*
 * Store that keeps a file system, a clock, a cache taken from ItemDecoration.INSTANCE and a work
 * queue. The queue is built last from a DeleteConfirmDialog provider bound to this store.
 */
package app.state;

import clock.ClockFunction;
import common.ItemDecoration;
import datastore.TaskContentBinding;
import v4.n_2;

import java.util.LinkedHashSet;

public final class FileStore implements TaskContentBinding {
  public final v4.j_2 fileSystem;
  public final StoreCache cache;
  public final e4.a_2 clock;
  public final s3.h_2 queue;
  /**
   * Static, so one set is shared by every FileStore; LinkedHashSet keeps insertion order and holds
   * no duplicates.
   */
  public static final LinkedHashSet openPaths;
  public static final ItemDecoration defaultEntry;


  static {
    openPaths = new LinkedHashSet();
    defaultEntry = new ItemDecoration(null);
  }



  public FileStore(n_2 fileSystem, ClockFunction clock) {
    ItemDecoration cache = ItemDecoration.INSTANCE;
    t.k_2.j(fileSystem, "fileSystem");
    this.fileSystem = fileSystem;
    this.cache = cache;
    this.clock = clock;
    // this is handed out only after every field is assigned, so the provider never sees a
    // half-built store.
    DeleteConfirmDialog provider = new DeleteConfirmDialog(this, 0);
    queue = new s3.h_2(provider);
  }
}
