/*
 * Appends one page of evaluations from the callback's Rating to the EvaluateList list for the
 * current filter, then hands that whole list to the adapter. EvaluateCallback posts it to the UI
 * thread.
 */
package com.ixratia.activity.store.detail;

import com.ixratia.model.Evaluation;

import java.util.ArrayList;
import java.util.Iterator;

class EvaluateUpdater implements Runnable {
    final EvaluateList.EvaluateCallback callback;
    final EvaluateList evaluateList;

    EvaluateUpdater(EvaluateList.EvaluateCallback callback, EvaluateList list) {
        this.callback = callback;
        this.evaluateList = list;
    }

    @Override
    public void run() {
        ArrayList<Evaluation> evaluations = this.callback.loader.getRatings();
        // Uses the list's filterType at run time: 0 appends to allEvaluations, 1 to
        // cardEvaluations, and any other value appends nothing.
        switch (evaluateList.filterType) {
            case 0:
                Iterator<Evaluation> allIterator = evaluations.iterator();

                while (allIterator.hasNext()) {
                    Evaluation eval = allIterator.next();
                    this.evaluateList.allEvaluations.add(eval);
                }
                break;
            case 1:
                Iterator<Evaluation> cardIterator = evaluations.iterator();

                while (cardIterator.hasNext()) {
                    Evaluation eval = cardIterator.next();
                    this.evaluateList.cardEvaluations.add(eval);
                }
                break;
            default:
                break;
        }
        // The adapter shows every page loaded so far under the filter.
        this.evaluateList.adapter.setEvaluations(evaluateList.filterType == 1 ? evaluateList.cardEvaluations
                : evaluateList.allEvaluations);
    }
}
