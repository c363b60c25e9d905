package com.melrarel.hidefiles.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.m;
import android.content.Context;

import c.d.a.b_2;
import c.d.b.g;

import com.melrarel.hidefiles.model.data.HiddenFile;
import com.melrarel.hidefiles.model.data.HiddenFileRepository;

import java.util.List;

import org.a.a.d_2;

/**
 * Holds the Application so repository calls get a context that outlives any single screen.
 */
public final class SecurityViewModel extends AndroidViewModel {
   private m<List<HiddenFile>> securityList;



   /**
    * Shared by hideItem and unhideItem, and replaced on every call; each task posts into the holder
    * its own call made and returned.
    */
   private m<Boolean> insertDataResponse;


   public SecurityViewModel(Application application) {
      super(application);
      g.b(application, "application");
   }

   public final m<List<HiddenFile>> loadSecurityList() {
      // Each call makes a new holder, so callers must observe the one returned here; each task
      // posts only into the holder of its own call.
      final m<List<HiddenFile>> result = this.securityList = new m();
      // loads the stored items in the background and posts them to securityList
      d_2.a(this, null, (b_2)(new b_2() {
         public Object a(Object asyncContext) {
            this.run((org.a.a.b_2)asyncContext);
            return c.m.a;
         }

         public final void run(org.a.a.b_2 $receiver) {
            g.b($receiver, "receiver$0");
            result.a(HiddenFileRepository.Companion.getItems((Context)SecurityViewModel.this.getApplication()));
         }
      }), 1, (Object)null);
      return this.securityList;
   }

   public final m<Boolean> hideItem(final HiddenFile item) {
      g.b(item, "item");
      final m<Boolean> response = this.insertDataResponse = new m();
      // runs in the background and reports completion through insertDataResponse
      d_2.a(this, null, (b_2)(new b_2() {
         public Object a(Object asyncContext) {
            this.run((org.a.a.b_2)asyncContext);
            return c.m.a;
         }

         public final void run(org.a.a.b_2 $receiver) {
            g.b($receiver, "receiver$0");
            HiddenFileRepository.Companion.hideItem((Context)SecurityViewModel.this.getApplication(), item);
            // True is posted only after the repository call returns; if that call throws, nothing
            // is posted.
            response.a(true);
         }
      }), 1, (Object)null);
      return this.insertDataResponse;
   }

   public final m<Boolean> unhideItem(final HiddenFile item) {
      g.b(item, "item");
      final m<Boolean> response = this.insertDataResponse = new m();
      // runs in the background and reports completion through insertDataResponse
      d_2.a(this, null, (b_2)(new b_2() {
         public Object a(Object asyncContext) {
            this.run((org.a.a.b_2)asyncContext);
            return c.m.a;
         }

         public final void run(org.a.a.b_2 $receiver) {
            g.b($receiver, "receiver$0");
            HiddenFileRepository.Companion.unhideItem((Context)SecurityViewModel.this.getApplication(), item);
            response.a(true);
         }
      }), 1, (Object)null);
      return this.insertDataResponse;
   }
}
