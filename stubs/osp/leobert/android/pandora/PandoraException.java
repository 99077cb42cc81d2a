// Stand-in for leobert Pandora's PandoraException: a data box refused an operation.
package osp.leobert.android.pandora;

public class PandoraException extends Exception {
    public PandoraException(String message) {
        super(message);
    }
}
