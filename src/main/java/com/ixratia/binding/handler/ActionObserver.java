/*
 * Status listener that keeps together the ActionBinding, the ContractRequest and the RequestParams
 * event of one request; neither of its callbacks takes any action.
 */
package com.ixratia.binding.handler;

import com.edog.ELibrary;
import com.ixratia.api.ContractRequest;
import com.ixratia.http.RequestParams;
import com.ixratia.http.StatusListener;

class ActionObserver implements StatusListener {
   static {
      ELibrary.getLibrary().i1("Mjc5NA==");
   }

   final ActionBinding owner;
   final ContractRequest target;
   final RequestParams event;

   ActionObserver(ActionBinding owner, ContractRequest target, RequestParams event) {
      this.owner = owner;
      this.target = target;
      this.event = event;
   }

   @Override
   public void onError(Object reason) {
   }

   @Override
   public void onSuccess(Object result) {
   }
}
